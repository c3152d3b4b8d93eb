/*
 * Wraps the WeAre entries that arrive under the cat_qsomos key, with no status fields.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OurWhyResponse(@Expose
                     @SerializedName("cat_qsomos")
                     var weAre : List<WeAre>)
