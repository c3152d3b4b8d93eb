/*
 * Delivers two optional lists of different types; both default null.
 */
package com.elrania.dpldoctor.webservices

interface CallbackObjectLists<O,S>:CallbackBase {
    fun showList(list: List<O>? = null, listTwo:List<S>? = null)
    fun withoutResult();
}
