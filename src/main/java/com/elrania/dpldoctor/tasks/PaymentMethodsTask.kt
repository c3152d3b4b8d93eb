/*
 * Retrieves the payment methods registered for a doctor and passes them to a CallbackObjectList.
 * It follows the same steps as MembershipsTask: validAnswer accepts any non-null validate, and
 * processResponse shows the methods only for validate 1. Otherwise it shows a fixed alert about
 * having no payment method, and successfulResult is called after either branch.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.PaymentMethod
import com.elrania.dpldoctor.model.service.PaymentMethodsResponse
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import retrofit2.Call

/**
 * Task para la obtención de todos los metodos de pago disponibles.
 */
class PaymentMethodsTask(context: Context, callback: CallbackObjectList<PaymentMethod>)
    : WSBaseTask<PaymentMethodsResponse,CallbackObjectList<PaymentMethod>>(context,callback) {
    override fun setIdService(): String {
        return "600"
    }

    override fun createCalled(encryptedParameters: String): Call<PaymentMethodsResponse> {
        return RetrofitClient.createService(ApiService::class.java).getPaymentMethods(encryptedParameters)
    }

    override fun validAnswer(response: PaymentMethodsResponse?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: PaymentMethodsResponse?) {
        // Any other code, for example 0 or 2, opens the alert instead, so the callback receives no
        // list at all rather than an empty one.
        if (response!!.validate == 1){
            callback.showList(response.methods)
        }else{
            DialogoAlerta.crearAlertaSimple(
                    context,
                    null,
                    "No tiene ningún método de pago registrado",
                    0,
                    null,
                    false
            )
        }
        // Signalled on both branches, so the caller learns the request completed even when only
        // the alert appeared.
        callback.successfulResult()
    }

    /**
     * @param userId Id del doctor.
     */
    fun start(userId: String){
        super.startWS(userId)
    }
}
