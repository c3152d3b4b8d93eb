/*
 * Progress hooks a request task reports to: start, success, failure.
 */
package com.elrania.dpldoctor.webservices

interface CallbackBase {
    fun chargingStarted()
    fun successfulResult()
    fun failedQuery(reason: String?)
}
