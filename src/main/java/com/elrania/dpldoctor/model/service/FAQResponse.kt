/*
 * Wrapper for the list of FAQ entries under the cat_faq key.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FAQResponse(faq: List<FAQ>) {
    @Expose
    @SerializedName("cat_faq")
    var faq : List<FAQ> = faq
}
