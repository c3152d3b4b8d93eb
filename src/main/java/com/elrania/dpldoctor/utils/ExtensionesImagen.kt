package com.elrania.dpldoctor.utils

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Función para añadirle la "ruta base" a una URL de una imagen.
 */
internal fun String.corregirUrlImagen(): String {
    if (!this.contains("http://api.example/")) {
        return "http://api.example/$this"
    }
    return this
}

/**
 * Función para convertir un archivo de tipo imagen a tipo multiparte tipo imagen.
 */

internal fun File.crearMultiparteImagen(): RequestBody {
    // MIME type from the file extension, e.g. "photo.jpg" gives "image/jpeg".
    val type: String? = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(this).toString())?.let {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
    }

    Log.d("ImagenUtil", "uri: " + Uri.fromFile(this))
    Log.d("ImagenUtil", "type: $type")

    return this.asRequestBody((if (type != null && type.isValid()) type else "image/*").toMediaTypeOrNull())
}
