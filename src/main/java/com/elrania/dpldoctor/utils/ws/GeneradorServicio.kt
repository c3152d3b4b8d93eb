package com.elrania.dpldoctor.utils.ws

import com.elrania.dpldoctor.webservices.RetrofitClient

/** El nombre en español de [RetrofitClient.createService]. */
object GeneradorServicio {
    fun <S> crearServicio(clazz: Class<S>): S = RetrofitClient.createService(clazz)
}
