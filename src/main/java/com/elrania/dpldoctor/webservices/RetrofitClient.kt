/*
 * Builds and hands out Retrofit instances that share one OkHttp builder, set up with 60-second
 * timeouts and basic logging. createService uses a base URL ending in
 * processrequest/processrequest-add/, which the form posts in ApiService target.
 * createImageService uses the bare Constants.mainURL. Both instances post their callbacks through
 * mainThread and are built lazily on first use, after init has prepared clientHTTP.
 */
package com.elrania.dpldoctor.webservices

import android.os.Handler
import android.os.Looper
import com.elrania.dpldoctor.utils.Constants
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val clientHTTP: OkHttpClient.Builder

    // Respuestas en el hilo principal, como Retrofit en Android (bajo Robolectric no detecta Android)
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Each lazy instance calls clientHTTP.build() on its own, so each gets a separate OkHttpClient
     * with the same settings.
     */
    private val retrofit: Retrofit by lazy { Retrofit.Builder().baseUrl(Constants.mainURL + "processrequest/processrequest-add/")
                .client(clientHTTP.build()).callbackExecutor(mainThread).addConverterFactory(GsonConverterFactory.create()).build() }
    private val retrofitImg: Retrofit by lazy { Retrofit.Builder().baseUrl(Constants.mainURL)
                .client(clientHTTP.build()).callbackExecutor(mainThread).addConverterFactory(GsonConverterFactory.create()).build() }

    /**
     * Property initializers and init run in textual order, but the lazy blocks read clientHTTP
     * only on first access, by which time this assignment has run.
     */
    init {
        clientHTTP = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        clientHTTP.addInterceptor(logging)
    }

    var retrofitA: Retrofit? = null

    /**
     * Returns the same lazy retrofit instance that createService uses.
     */
    val client: Retrofit
        get() {
            if (retrofitA == null) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BASIC
                val httpClient = OkHttpClient.Builder().addInterceptor(logging)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS).build()

                retrofitA = Retrofit.Builder().client(httpClient)
                        .baseUrl(Constants.mainURL + "processrequest/processrequest-add/")
                        .addConverterFactory(GsonConverterFactory.create()).build()
            }
            return retrofit
        }

    fun <S> createService(serviceClass: Class<S>): S {
        return this.retrofit.create(serviceClass)
    }

    fun <S> createImageService(serviceClass: Class<S>): S {
        return this.retrofitImg.create(serviceClass)
    }
}
