/*
 * Gson model of a single question and answer entry, each mutable property mapped to its own faq_
 * JSON key, with update kept as a plain string.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FAQ(id: Int, question: String, answer: String, status: Int, update: String) {

    @Expose
    @SerializedName("faq_id")
    var id: Int = id
    @Expose
    @SerializedName("faq_pregunta")
    var question: String = question
    @Expose
    @SerializedName("faq_respuesta")
    var answer: String = answer
    @Expose
    @SerializedName("faq_status")
    var status: Int = status
    @Expose
    @SerializedName("faq_update")
    var update : String = update
}
