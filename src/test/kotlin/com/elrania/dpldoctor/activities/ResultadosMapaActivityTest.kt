/*
 * Builds ResultadosMapaActivity with a type and string coordinates as extras, then idles so the
 * map is ready before its markers and camera are read. The map should hold one marker, m0, titled
 * Estás aquí, and a click elsewhere should keep a single marker and move the camera to that point.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultadosMapaActivityTest {

    @Test
    fun theMapStandInMarksThePositionAndFollowsClicks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultadosMapaActivity::class.java)
            .putExtra("type", "normal").putExtra("latitude", "19.43").putExtra("longitude", "-99.13")
        val activity = Robolectric.buildActivity(ResultadosMapaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = activity.map
        assertEquals(listOf("m0"), map.markers.map { it.id })
        assertEquals("Estás aquí", map.markers[0].options.title)
        // The click listener is called directly, with no touch event.
        map.onMapClickListener.onMapClick(LatLng(20.67, -103.35))
        assertEquals(1, map.markers.size)
        assertEquals(20.67, map.camera.target.latitude, 0.0)
    }
}
