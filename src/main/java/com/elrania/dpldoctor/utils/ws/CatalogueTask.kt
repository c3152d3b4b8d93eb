/*
 * Runs a catalogue web-service call through WSBaseTask and hands its list to the callback. An
 * empty list calls withoutResult, a non-empty one calls showList, and successfulResult follows in
 * both cases.
 */
package com.elrania.dpldoctor.utils.ws

import android.content.Context
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.WSBaseTask

/** Servicio de catálogo (101–105): entrega la lista al callback. */
abstract class CatalogueTask<T : ItemCatalogue, R : CatalogueWS<T>>(context: Context, callback: CallbackObjectList<T>) :
    WSBaseTask<R, CallbackObjectList<T>>(context, callback) {

    fun start() = startWS()

    /**
     * Only a body whose list is non-null counts as a valid answer.
     */
    override fun validAnswer(body: R?): Boolean = body?.getList() != null

    override fun processResponse(body: R?) {
        val list = body?.getList().orEmpty()
        if (list.isEmpty()) callback.withoutResult() else callback.showList(list)
        callback.successfulResult()
    }
}
