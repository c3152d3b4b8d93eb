/*
 * Gson model grouping the lists that together describe one doctor's detail record, each held as a
 * read-only property and mapped to its own JSON key.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.DoctorCertifications
import com.elrania.dpldoctor.model.DoctorCity
import com.elrania.dpldoctor.model.DoctorHospital
import com.elrania.dpldoctor.model.DoctorInsurers
import com.elrania.dpldoctor.model.DoctorSpecialties
import com.elrania.dpldoctor.model.UserDoctor

class DataDoctor(user: List<UserDoctor>?,
                 hospitals: List<DoctorHospital>?,
                 specialties: List<DoctorSpecialties>,
                 insurers: List<DoctorInsurers>,
                 certifications: List<DoctorCertifications>,
                 cities: List<DoctorCity>,
                 scores: List<Scores>) {

    /**
     * Nullable like hospitals, so code reading a doctor's user rows must handle null.
     */
    @Expose
    @SerializedName("usuario")
    val user = user
    @Expose
    @SerializedName("hospitales")
    val hospitals = hospitals
    /**
     * From here on every list is typed non-null, unlike user and hospitals.
     */
    @Expose
    @SerializedName("especialidades")
    val specialties = specialties
    @Expose
    @SerializedName("aseguradoras")
    val insurers = insurers
    @Expose
    @SerializedName("certificaciones")
    val certifications = certifications
    @Expose
    @SerializedName("ciudades")
    val cities = cities
    @Expose
    @SerializedName ("calificacion")
    val scores = scores
}
