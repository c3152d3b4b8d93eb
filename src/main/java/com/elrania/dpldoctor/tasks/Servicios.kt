/*
 * Declares a Retrofit interface in which every method builds a POST call. All but one send a
 * single form-encoded field named "palabra" carrying a string value, and each maps the reply to
 * its own response type. The relative path "./" resolves against the Retrofit base URL, so those
 * form methods all post to the same address and differ only in the reply type they expect.
 */
package com.elrania.dpldoctor.tasks

import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.service.HospitalResponse
import com.elrania.dpldoctor.model.service.InsurerResponse
import com.elrania.dpldoctor.model.service.LoginResponse
import com.elrania.dpldoctor.model.service.SpecialtyResponse
import com.elrania.dpldoctor.model.service.ValidacionWS
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Servicios {

    @FormUrlEncoded
    @POST("./")
    fun obtenerEspecialidades(@Field("palabra") valorCifrado: String): Call<SpecialtyResponse>

    @FormUrlEncoded
    @POST("./")
    fun obtenerHospitales(@Field("palabra") valorCifrado: String): Call<HospitalResponse>

    @FormUrlEncoded
    @POST("./")
    fun obtenerAseguradoras(@Field("palabra") valorCifrado: String): Call<InsurerResponse>

    /**
     * This is the only multipart method. It posts a list of prebuilt MultipartBody parts to
     * usuariocliente/actualizar-foto, relative to the base URL, and both the call and its body
     * type are nullable.
     */
    @Multipart
    @POST("usuariocliente/actualizar-foto")
    fun actualizarFoto(@Part partMap: List<MultipartBody.Part>): Call<SimpleResponse?>?

    @FormUrlEncoded
    @POST("./")
    fun consumirSencillo(@Field("palabra") valorCifrado: String): Call<SimpleResponse>

    @FormUrlEncoded
    @POST("./")
    fun validarUsuario(@Field("palabra") valorCifrado: String): Call<ValidacionWS>

    @FormUrlEncoded
    @POST("./")
    fun registrarUsuario(@Field("palabra") valorCifrado: String): Call<LoginResponse>

}
