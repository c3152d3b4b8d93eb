/*
 * Holds a push notification's title, message and data map, all nullable.
 */
package com.elrania.dpldoctor.model

data class NotificacionPush(
    val titulo: String?,
    val mensaje: String?,
    val datos: MutableMap<String, String>?)
