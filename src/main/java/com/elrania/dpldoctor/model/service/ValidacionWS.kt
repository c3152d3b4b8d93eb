/*
 * Validation reply that reorders its arguments, moving status ahead of description, to match
 * SimpleResponse's constructor.
 */
package com.elrania.dpldoctor.model.service

import com.elrania.dpldoctor.model.SimpleResponse

class ValidacionWS(mensaje: String, valido: Int, err: Boolean, description: String, status: Int?):
    SimpleResponse(mensaje, valido, err, status, description)
