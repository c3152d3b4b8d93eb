package com.elrania.dpldoctor.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Cifra la petición `id|p1|p2…` que viaja en el campo `palabra`: AES/ECB/PKCS5Padding, Base64 estándar. */
fun cypher(plain: String): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Constants.cypherKey.toByteArray(Charsets.UTF_8), "AES"))
    return Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

fun String?.isValid(): Boolean = !this.isNullOrBlank()
