/*
 * Holds one doctor's profile as delivered by a JSON service and lets it travel between Android
 * components. Gson fills the constructor properties from the snake_case keys named in each
 * SerializedName. The same values can be flattened into a Parcel by writeToParcel and rebuilt by
 * the Parcel constructor, which is reached through CREATOR. Those two methods share one fixed
 * field order, so any field added or moved must change in both at the same position. The class
 * also implements Serializable, so it can go through Java serialization as well.
 */
package com.elrania.dpldoctor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is mutable and non-null in Kotlin terms, and each maps to one JSON key. Expose
 * only matters when Gson is built to skip unmarked fields, and all 26 fields carry it, so none is
 * skipped.
 */
class Doctor(@SerializedName("usu_id")
             @Expose var usuId: Int,
             @SerializedName("usu_nombre")
             @Expose var name: String,
             @SerializedName("usu_email")
             @Expose var email: String,
             @SerializedName("usu_cedula")
             @Expose var license: String,
             @SerializedName("usu_foto")
             @Expose var picture: String,
             @SerializedName("usu_tel")
             @Expose var tel: String,
             @SerializedName("usu_disponible")
             @Expose var avialable: Int,
             @SerializedName("usu_lat")
             @Expose var lat: Double,
             @SerializedName("usu_lon")
             @Expose var long: Double,
             @SerializedName("esp_id")
             @Expose var espId: Int,
             @SerializedName("esp_desc")
             @Expose var espDesc: String,
             @SerializedName("calificacion")
             @Expose var rating: Float,
             @SerializedName("hsp_id")
             @Expose var hospitalId: String,
             @SerializedName("hsp_desc")
             @Expose var hospitalDesc: String,
             @SerializedName("aseg_id")
             @Expose var idInsurer: String,
             @SerializedName("aseg_desc")
             @Expose var descInsurer: String,
             @SerializedName("cd_id")
             @Expose var cityId: String,
             @SerializedName("cd_desc")
             @Expose var cityDesc: String,
             @SerializedName("sub_id")
             @Expose var supId: Int,
             @SerializedName("esp_status")
             @Expose var espStatus: Int,
             @SerializedName("esp_update")
             @Expose var espUpdate: String,
             @SerializedName("usu_psw")
             @Expose var pass: String,
             @SerializedName("usu_codigo")
             @Expose var code: String,
             @SerializedName("usu_status")
             @Expose var usuStatus: Int,
             @SerializedName("usu_update")
             @Expose var usuUpdate: String,
             @SerializedName("distancia")
             @Expose var distance: Float):
        Parcelable, Serializable {
    // Rebuilds a Doctor by reading the 26 values in exactly the order writeToParcel wrote them,
    // since a mismatch in order or type shifts every later read. Each string goes through
    // toString(), so a null read from the parcel becomes the text "null" instead of breaking the
    // non-null parameter.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readFloat(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readFloat()
    )

    // Writes ints, doubles, floats and strings in the sequence the Parcel constructor reads them
    // back: usuId first, then name, ending with distance. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(usuId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(license)
        parcel.writeString(picture)
        parcel.writeString(tel)
        parcel.writeInt(avialable)
        parcel.writeDouble(lat)
        parcel.writeDouble(long)
        parcel.writeInt(espId)
        parcel.writeString(espDesc)
        parcel.writeFloat(rating)
        parcel.writeString(hospitalId)
        parcel.writeString(hospitalDesc)
        parcel.writeString(idInsurer)
        parcel.writeString(descInsurer)
        parcel.writeString(cityId)
        parcel.writeString(cityDesc)
        parcel.writeInt(supId)
        parcel.writeInt(espStatus)
        parcel.writeString(espUpdate)
        parcel.writeString(pass)
        parcel.writeString(code)
        parcel.writeInt(usuStatus)
        parcel.writeString(usuUpdate)
        parcel.writeFloat(distance)
    }

    // Zero declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The Parcelable framework looks up a static member named CREATOR, which this companion object
    // supplies, to turn parcels back into Doctor objects and to allocate arrays of them.
    companion object CREATOR : Parcelable.Creator<Doctor> {
        override fun createFromParcel(parcel: Parcel): Doctor {
            return Doctor(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<Doctor?> {
            return arrayOfNulls(size)
        }
    }
}
