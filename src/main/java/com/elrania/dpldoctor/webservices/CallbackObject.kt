/*
 * Adds delivery of one typed result value to the base hooks.
 */
package com.elrania.dpldoctor.webservices

interface CallbackObject<O>:CallbackBase {
    fun obtainedValue(valor:O)
}
