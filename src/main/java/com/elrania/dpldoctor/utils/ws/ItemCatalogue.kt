package com.elrania.dpldoctor.utils.ws

/** Elemento de un catálogo (especialidad, ciudad, hospital…) mostrado en un selector. */
abstract class ItemCatalogue {
    abstract fun getItemId(): Int?
}
