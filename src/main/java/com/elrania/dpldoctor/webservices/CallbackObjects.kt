/*
 * Delivers two optional typed values at once; either defaults null.
 */
package com.elrania.dpldoctor.webservices

interface CallbackObjects<O,S>:CallbackBase {
    fun obtainedValue(valor:O? = null, value2:S? = null);
}
