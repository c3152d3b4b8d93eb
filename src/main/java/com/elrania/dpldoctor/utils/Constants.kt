package com.elrania.dpldoctor.utils

/**
 * mainURL is read on every access, so a property set after loading still takes effect.
 */
object Constants {
    /** Base of the backend; a run points the app elsewhere with the system property `dpldoctor.mainURL`. */
    val mainURL: String get() = System.getProperty("dpldoctor.mainURL", "https://api.backend.example/")
    const val cypherKey = "DpxBhfjlxLftBzo4"
    const val imageDirectory = "/DPLDoctor"
}
