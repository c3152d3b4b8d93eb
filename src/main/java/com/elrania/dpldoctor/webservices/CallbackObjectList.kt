package com.elrania.dpldoctor.webservices

interface CallbackObjectList<O>:CallbackBase {
    fun showList(list: List<O>)
    fun withoutResult()
}
