/*
 * Wrapper holding the doctor detail records listed under the datos_usuario key.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetailDoctorResponse(data: List<DataDoctor>) {
    @Expose
    @SerializedName("datos_usuario")
    var data: List<DataDoctor> = data
}
