/*
 * Joins the base hooks with ShowListCallback and adds withoutResult.
 */
package com.elrania.dpldoctor.webservices

interface CallbackObjectList<O>:CallbackBase, ShowListCallback<O> {
    fun withoutResult()
}
