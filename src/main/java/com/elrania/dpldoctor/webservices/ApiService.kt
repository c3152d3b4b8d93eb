/*
 * Declares the Retrofit endpoints of the web service. Every form endpoint posts to the base URL
 * itself with a single form field, palabra, which carries one string. WSBaseTask builds that
 * string from a service identifier and its parameters, joined with "|" and passed through cypher,
 * so the payload rather than the path decides which operation the server runs. The form methods
 * differ only in the Gson type the body is parsed into. updateProfile alone is a multipart upload
 * to its own path.
 */
package com.elrania.dpldoctor.webservices

import com.elrania.dpldoctor.model.GenericResponse
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.service.AccountStatusResponse
import com.elrania.dpldoctor.model.service.AddConsultingRoomResponse
import com.elrania.dpldoctor.model.service.AdvancedSearchResponse
import com.elrania.dpldoctor.model.service.CityResponse
import com.elrania.dpldoctor.model.service.ClinicsResponse
import com.elrania.dpldoctor.model.service.ConsultingRoomsResponse
import com.elrania.dpldoctor.model.service.DateNotAvailableResponse
import com.elrania.dpldoctor.model.service.DetailDoctorResponse
import com.elrania.dpldoctor.model.service.DoctorsResponse
import com.elrania.dpldoctor.model.service.FAQResponse
import com.elrania.dpldoctor.model.service.HospitalResponse
import com.elrania.dpldoctor.model.service.InsurerResponse
import com.elrania.dpldoctor.model.service.ListBillResponse
import com.elrania.dpldoctor.model.service.LoginResponse
import com.elrania.dpldoctor.model.service.MembershipResponse
import com.elrania.dpldoctor.model.service.NotificationResponse
import com.elrania.dpldoctor.model.service.OurWhyResponse
import com.elrania.dpldoctor.model.service.PaymentMethodsResponse
import com.elrania.dpldoctor.model.service.ProfileCertificationResponse
import com.elrania.dpldoctor.model.service.ProfileHospitalResponse
import com.elrania.dpldoctor.model.service.ProfileInsurerReponse
import com.elrania.dpldoctor.model.service.ProfileSpecialtiesResponse
import com.elrania.dpldoctor.model.service.RequestConsultationResponse
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.model.service.SettingResponse
import com.elrania.dpldoctor.model.service.SpecialtyResponse
import com.elrania.dpldoctor.model.service.SubspecialtyResponse
import com.elrania.dpldoctor.model.service.SufferingResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation when this interface is passed to RetrofitClient. Each
 * method returns an unstarted Call, which a WSBaseTask subclass builds in createCalled and then
 * enqueues.
 */
interface ApiService {

    /**
     * "./" resolves against a base URL ending in "/" to that same URL, so every method posting
     * here reaches processrequest/processrequest-add/ when the service comes from createService.
     */
    @POST("./")
    @FormUrlEncoded
    fun registerUser(@Field("palabra") mensaje: String): Call<LoginResponse>

    @POST("./")
    @FormUrlEncoded
    fun getOurWhy(@Field("palabra") mensaje: String): Call<OurWhyResponse>

    /**
     * registerUser and loginUser parse into the same LoginResponse type, so a change to that model
     * affects both flows.
     */
    @POST("./")
    @FormUrlEncoded
    fun loginUser(@Field("palabra") mensaje: String): Call<LoginResponse>

    @POST("./")
    @FormUrlEncoded
    fun resendCode(@Field("palabra") mensaje: String): Call<GenericResponse>

    @POST("./")
    @FormUrlEncoded
    fun verifyAccount(@Field("palabra") mensaje: String): Call<SimpleResponse>

    @POST("./")
    @FormUrlEncoded
    fun getPassword(@Field("palabra") mensaje: String): Call<SimpleResponse>

    @POST("./")
    @FormUrlEncoded
    fun getAccountStatus(@Field("palabra") mensaje: String): Call<AccountStatusResponse>

    @POST("./")
    @FormUrlEncoded
    fun getNotifications(@Field("palabra") mensaje: String): Call<NotificationResponse>

    @POST("./")
    @FormUrlEncoded
    fun getDateNotAvailable(@Field("palabra") mensaje: String): Call<DateNotAvailableResponse>

    @POST("./")
    @FormUrlEncoded
    fun getSubspecialty(@Field("palabra") mensaje: String): Call<SubspecialtyResponse>

    @POST("./")
    @FormUrlEncoded
    fun getSpecialties(@Field("palabra") mensaje: String): Call<SpecialtyResponse>

    @POST("./")
    @FormUrlEncoded
    fun addConsultingRoom(@Field("palabra") mensaje: String): Call<AddConsultingRoomResponse>

    @POST("./")
    @FormUrlEncoded
    fun getMemberships(@Field("palabra") mensaje: String): Call<MembershipResponse>

    @POST("./")
    @FormUrlEncoded
    fun getFAQ(@Field("palabra") mensaje: String): Call<FAQResponse>

    @POST("./")
    @FormUrlEncoded
    fun getSetting(@Field("palabra") mensaje: String): Call<SettingResponse>

    @POST("./")
    @FormUrlEncoded
    fun getConsultingRoom(@Field("palabra") mensaje: String): Call<ConsultingRoomsResponse>

    @POST("./")
    @FormUrlEncoded
    fun getCertificationsProfile(@Field("palabra") mensaje: String): Call<ProfileCertificationResponse>

    @POST("./")
    @FormUrlEncoded
    fun getHospitalProfile(@Field("palabra") mensaje: String): Call<ProfileHospitalResponse>

    @POST("./")
    @FormUrlEncoded
    fun getInsurerProfile(@Field("palabra") mensaje: String): Call<ProfileInsurerReponse>

    @POST("./")
    @FormUrlEncoded
    fun getSpecialtiesProfile(@Field("palabra") mensaje: String): Call<ProfileSpecialtiesResponse>

    @POST("./")
    @FormUrlEncoded
    fun getCity(@Field("palabra") mensaje: String): Call<CityResponse>

    @POST("./")
    @FormUrlEncoded
    fun getHospitals(@Field("palabra") mensaje: String): Call<HospitalResponse>

    @POST("./")
    @FormUrlEncoded
    fun getInsurers(@Field("palabra") mensaje: String): Call<InsurerResponse>

    @POST("./")
    @FormUrlEncoded
    fun getListBill(@Field("palabra") mensaje: String): Call<ListBillResponse>

    @POST("./")
    @FormUrlEncoded
    fun getClinics(@Field("palabra") mensaje: String): Call<ClinicsResponse>

    @POST("./")
    @FormUrlEncoded
    fun getPaymentMethods(@Field("palabra") mensaje: String): Call<PaymentMethodsResponse>


    @POST("./")
    @FormUrlEncoded
    fun getSufferings(@Field("palabra") mensaje: String): Call<SufferingResponse>

    @POST("./")
    @FormUrlEncoded
    fun searchDoctors(@Field("palabra") mensaje: String): Call<DoctorsResponse>

    /**
     * getSimpleResponse, cancelInterconsultatiuon and deleteInterconsultatiuon all share the
     * generic Response model; only the encrypted payload distinguishes them to the server.
     */
    @POST("./")
    @FormUrlEncoded
    fun getSimpleResponse(@Field("palabra") mensaje: String): Call<Response>

    @POST("./")
    @FormUrlEncoded
    fun getRequestInterconsultation(@Field("palabra") mensaje: String): Call<RequestConsultationResponse>

    @POST("./")
    @FormUrlEncoded
    fun cancelInterconsultatiuon(@Field("palabra") mensaje: String): Call<Response>

    @POST("./")
    @FormUrlEncoded
    fun deleteInterconsultatiuon(@Field("palabra") mensaje: String): Call<Response>

    @POST("./")
    @FormUrlEncoded
    fun getDoctorDetail(@Field("palabra") mensaje: String): Call<DetailDoctorResponse>

    /**
     * advancedSearch and searchDoctors post in the same way but parse into different response
     * types.
     */
    @POST("./")
    @FormUrlEncoded
    fun advancedSearch(@Field("palabra") mensaje: String): Call<AdvancedSearchResponse>


    /**
     * The path is relative, so it becomes Constants.mainURL plus this path only when the service
     * comes from RetrofitClient.createImageService; through createService it would resolve under
     * processrequest/processrequest-add/. The parts list is sent as it is, with no palabra field
     * and no cypher step.
     */
    @Multipart
    @POST("usuario_cnf/usuario-updatefotoperfil")
    fun updateProfile(@Part partMap: List<MultipartBody.Part>): Call<Response>

}
