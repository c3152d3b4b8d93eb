/*
 * Notification list reply: the list comes from the notificaciones key, and the validity, message,
 * error flag and description are stored by Response.
 */
package com.elrania.dpldoctor.model.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrania.dpldoctor.model.Notification

class NotificationResponse(
    @Expose
    @SerializedName("notificaciones") var notifications: List<Notification>,
    validate: Int,
    message: String,
    err: Boolean,
    description: String
) : Response(validate, message, err, description)
