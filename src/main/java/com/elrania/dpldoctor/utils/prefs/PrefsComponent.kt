/*
 * Registers Perfil with PreferenceRoom, which generates PreferenceComponent_PrefsComponent from
 * this interface.
 */
package com.elrania.dpldoctor.utils.prefs

import com.skydoves.preferenceroom.PreferenceComponent

@PreferenceComponent(entities = [Perfil::class])
interface PrefsComponent {
}
