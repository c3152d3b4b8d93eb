/*
 * Stand-in for PreferenceRoom (com.skydoves.preferenceroom), which no registry serves here: only the members
 * the app names. Its processor does not run; the classes it would generate are written in utils/prefs.
 */
package com.skydoves.preferenceroom

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class PreferenceEntity(val value: String)

@Target(AnnotationTarget.CLASS)
annotation class PreferenceComponent(val entities: Array<KClass<*>>)

@Target(AnnotationTarget.FIELD)
annotation class TypeConverter(val value: KClass<*>)

/** Turns an object kept in a preference into its stored text and back. */
abstract class PreferenceTypeConverter<T>(@JvmField protected val clazz: Class<T>) {
    abstract fun convertObject(obj: T): String
    abstract fun convertType(obj: String?): T?
}
