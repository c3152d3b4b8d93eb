/*
 * Response subclass that adds the schedules list read from horarios, passing the shared validate,
 * message, err and description values up to Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Schedule

class DateNotAvailableResponse(
        schedule: List<Schedule>, validate: Int, message: String, err: Boolean, description: String
) : Response(validate, message, err, description){

    @Expose
    @SerializedName("horarios")
    var schedule: List<Schedule> = schedule
}
