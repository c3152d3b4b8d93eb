/*
 * Base for a single web-service request. A subclass supplies the service identifier, builds the
 * Call from the encrypted payload, decides whether a parsed body counts as valid, and consumes it.
 * startWS notifies the callback, encrypts the identifier and parameters, and enqueues the Call
 * with this object as its Retrofit callback. onResponse or onFailure then routes the outcome
 * either to processResponse or to showError, which reports a message through callback.failedQuery.
 * As a LifecycleObserver, the task can cancel the in-flight call when its owner is destroyed.
 */
package com.elrania.dpldoctor.webservices

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrania.dpldoctor.model.SimpleAnswer
import com.elrania.dpldoctor.utils.cypher
import com.elrania.dpldoctor.utils.isValid
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * S is the parsed body type; C is the UI-side callback, reached through the protected callback
 * field.
 */
abstract class WSBaseTask<S,C:CallbackBase>(protected val context: Context, protected val callback:C
): Callback<S>, LifecycleObserver {
    private var call: Call<S>? = null
    /**
     * True only between enqueue and the first Retrofit callback; cancelRequest does nothing while
     * it is false.
     */
    private var running: Boolean = false

    private var chargingPhases = ChargingPhases.INACTIVE

    enum class ChargingPhases{
        INACTIVE,INITIAL,FINALIZED,FINALIZED_ERROR,FINALIZED_USER
    }

    private var parameters: List<String>? = null

    /**
     * The service identifier always comes first, then the parameters in order: identifier X with
     * parameters a and b becomes X|a|b before cypher.
     */
    private fun encryptPetition(vararg params: String): String {
        parameters = params.asList()
        val listResult: MutableList<String?> = ArrayList()
        listResult.add(setIdService())

        listResult.addAll(processParameters(*params))

        Log.i(javaClass.simpleName, "Encrypt Data")

        return cypher(TextUtils.join("|", listResult))
    }

    /**
     * The callback is told first, then the payload is built and the Call enqueued. If createCalled
     * returns null, nothing is sent and no result callback follows.
     */
    protected fun startWS(vararg params: String) {
        Log.i(javaClass.simpleName, "Starting WS req")
        chargingPhases = ChargingPhases.INITIAL
        callback.chargingStarted()
        val data = encryptPetition(*params)

        call = createCalled(data)
        running = true
        call?.enqueue(this)
    }

    private fun processParameters(vararg parameters: String): List<String> {
        return parameters.asList()
    }

    /**
     * @param encryptedParameters String - Parámetros cifrados requeridos por el servicio web
     * @return Call<S> Objeto Call para realizar el llamado
     */
    protected abstract fun createCalled(encryptedParameters: String): Call<S>?

    /**
     * @return String - Retorna el identificador del servicio
     */

    protected abstract fun setIdService(): String?
    /**
     * @param body S - Body de la respuesta del servicio
     * @return Boolean - Valida si la respuesta del servicio es valida
     */
    protected abstract fun validAnswer(body: S?): Boolean


    /**
     * @param response S? - Respuesta del servicio
     * @return String? - Retorna el mensaje de error con el cual se explica que ocurrio
     */
    private fun getErrorService(response: S?): String? {
        // Only a SimpleAnswer body carries a server description; any other type falls back to the
        // generic message. A null or rejected description is replaced again in showError.
        return if (response is SimpleAnswer) {
            response.description
        } else {
            "Lo sentimos tenemos problemas para comunicarnos con la plataforma DPL, intentar más tarde"
        }
    }

    /**
     * @param body S? - Cuerpo de la respuesta del servicio
     * Procesa la información para convertirla en la estructura esperada
     */
    protected abstract fun processResponse(body: S?)

    protected open fun getNotRecognizeError() : String {
        return "Lo sentimos tenemos problemas para comunicarnos con la plataforma DPL, intentar más tarde"
    }

    /**
     * Cancela la petición en curso cuando se destruye el ciclo de vida
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancelRequest() {
        // Runs on ON_DESTROY only if the task was added as an observer to a Lifecycle. The
        // cancelled call then reaches onFailure with isCanceled set, where no error is reported.
        if (call != null && running) {
            call!!.cancel()
        }
    }

    override fun onResponse(call: Call<S>, response: Response<S>) {
        running = false
        // There are three outcomes. A non-2xx status gives the generic message, and a 2xx body
        // that validAnswer rejects gives getErrorService's message. Only an accepted body reaches
        // processResponse.
        if (response.isSuccessful) {
            if (validAnswer(response.body())) {
                Log.i(javaClass.simpleName, "Exitoso")
                chargingPhases = ChargingPhases.FINALIZED
                processResponse(response.body())
            } else {
                showError(getErrorService(response.body()))
            }
        } else {
            showError("Lo sentimos tenemos problemas para comunicarnos con la plataforma DPL, intentar más tarde")
        }
    }

    override fun onFailure(call: Call<S>, t: Throwable) {
        running = false
        // A cancelled call reports nothing to the callback; only the phase is recorded.
        if (!call.isCanceled) {
            t.printStackTrace()
            // Connectivity is checked before the exception type, so any failure while offline
            // reports the no-connection message, whatever its cause.
            if (networkAvailable()) {
                Log.e(javaClass.simpleName, "Error al consultar: " + call.request().url.toString())
                t.printStackTrace()

                // Timeouts, refused connections, unknown hosts and certificate path errors share
                // the generic message, and EOFException has its own. Anything else uses
                // getNotRecognizeError, which subclasses may override.
                when (t) {
                    is SocketTimeoutException,
                    is ConnectException,
                    is UnknownHostException,
                    is CertPathValidatorException -> {
                        showError("Lo sentimos tenemos problemas para comunicarnos con la plataforma DPL, intentar más tarde")
                    }
                    is EOFException -> {
                        showError("Ocurrió un error insesperado, intenta de nuevo mas tarde")
                    }
                    else -> {
                        showError(getNotRecognizeError())
                    }
                }
            } else {
                showError("Sin conexión a Internet")
            }
        } else {
            chargingPhases = ChargingPhases.FINALIZED_USER
            Log.i(javaClass.simpleName, "Servicio cancelado manualmente")
        }
    }

    private fun networkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = cm.activeNetwork
            val capabilities: NetworkCapabilities? = activeNetwork?.let { cm.getNetworkCapabilities(it) }
            // Elvis binds tighter than ||, so each missing capability counts as false, and a null
            // active network gives false overall.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
        } else {
            // Before API 23, only the active NetworkInfo's connected flag is consulted.
            cm.activeNetworkInfo?.isConnected ?: false
        }
    }

    private fun showError(msg: String?) {
        chargingPhases = ChargingPhases.FINALIZED_ERROR
        // A null message, or one that isValid rejects, is replaced with getNotRecognizeError, so
        // failedQuery never receives null from here.
        if (msg != null && msg.isValid()) {
            Log.e(javaClass.simpleName, msg)
            callback.failedQuery(msg)
        } else {
            Log.e(javaClass.simpleName, "Error desconocido")
            callback.failedQuery(getNotRecognizeError())
        }
    }
}
