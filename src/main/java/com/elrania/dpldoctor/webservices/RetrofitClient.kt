package com.elrania.dpldoctor.webservices

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val clientHTTP: OkHttpClient.Builder

    private val retrofit: Retrofit
    private val retrofitImg: Retrofit

    init {
        clientHTTP = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        clientHTTP.addInterceptor(logging)

        retrofit = Retrofit.Builder().baseUrl("https://api.backend.example/processrequest/processrequest-add/")
                .client(clientHTTP.build()).addConverterFactory(GsonConverterFactory.create()).build()

        retrofitImg = Retrofit.Builder().baseUrl("https://api.backend.example/")
                .client(clientHTTP.build()).addConverterFactory(GsonConverterFactory.create()).build()
    }

    var retrofitA: Retrofit? = null

    val client: Retrofit
        get() {
            if (retrofitA == null) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BASIC
                val httpClient = OkHttpClient.Builder().addInterceptor(logging)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS).build()

                retrofitA = Retrofit.Builder().client(httpClient)
                        .baseUrl("https://api.backend.example/processrequest/processrequest-add/")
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
