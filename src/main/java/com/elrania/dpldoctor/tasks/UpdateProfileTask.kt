/*
 * Uploads a profile update as a multipart form through the image service. start stores the user
 * id, the text fields and the image path on the instance before calling startWS, and createCalled
 * reads those fields to build the parts. Because createCalled ignores its parameter string and
 * depends on these fields, it throws unless start has run first. The reply is accepted when
 * validate is present and finishes with successfulResult.
 */
package com.elrania.dpldoctor.tasks

import android.content.Context

import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.webservices.ApiService
import com.elrania.dpldoctor.webservices.CallbackBase
import com.elrania.dpldoctor.webservices.RetrofitClient
import com.elrania.dpldoctor.webservices.WSBaseTask

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call

class UpdateProfileTask(context: Context, callback: CallbackBase):WSBaseTask<Response, CallbackBase>(context,callback) {

    /**
     * These fields stay null until start assigns them, and they carry the form values into
     * createCalled.
     */
    var userId:Long? = null
    var name:String? = null
    var nip:String? = null
    var license:String? = null
    var path:String? = null
    var phone:String? = null

    fun start(userId:Long,name:String,nip:String,license:String,phone:String,path:String){
        this.userId = userId
        this.name = name
        this.nip = nip
        this.license = license
        this.phone = phone
        this.path = path
        startWS()
    }

    override fun createCalled(encryptedParameters: String): Call<Response> {
        val map = ArrayList<MultipartBody.Part>()
        // A null path throws NullPointerException at the end of this block, so no request is
        // built.
        path?.let {
            val file = File(it)
            val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            map.add(MultipartBody.Part.createFormData("uIdUsr",userId.toString()))
            // Each required text field throws NullPointerException if it is null, which stops the
            // request before it is sent.
            map.add(MultipartBody.Part.createFormData("uName", name?:throw NullPointerException()))
            map.add(MultipartBody.Part.createFormData("uNip", nip?:throw NullPointerException()))
            map.add(MultipartBody.Part.createFormData("uCedula", license?:throw NullPointerException()))
            map.add(MultipartBody.Part.createFormData("uCelular", phone?:throw NullPointerException()))
            // An empty path still sends every text part but adds no image, so passing "" updates
            // only the text fields.
            if(it.isNotEmpty()){
                map.add(MultipartBody.Part.createFormData("imagen",file.name,requestBody))
            }
            // Uses createImageService rather than createService, and sends the parts list instead
            // of an encoded parameter string.
            return RetrofitClient.createImageService(ApiService::class.java).updateProfile(map)
        }?: run { throw  NullPointerException() }
    }



    override fun validAnswer(response: Response?): Boolean {
        return response?.validate != null
    }

    override fun processResponse(response: Response?) {
        if(response == null){
            throw NullPointerException()
        } else {
            // Shows the server's message only when validate is 1. Other values skip the dialog but
            // still reach successfulResult below.
            if(response.validate == 1){
                AlertDialogCustom.createSimpleAlert(context, response.message)
            }
        }
        callback.successfulResult()
    }

    override fun setIdService(): String {
        return ""
    }
}
