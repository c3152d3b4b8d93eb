package com.elrania.dpldoctor.utils.ws

import com.elrania.dpldoctor.model.SimpleResponse

/** Respuesta de un servicio de catálogo: la envoltura común y su lista. */
abstract class CatalogueWS<T>(message: String?, validate: Int?, err: Boolean, status: Int?, description: String) :
    SimpleResponse(message, validate, err, status, description) {
    abstract fun getList(): List<T>?
}
