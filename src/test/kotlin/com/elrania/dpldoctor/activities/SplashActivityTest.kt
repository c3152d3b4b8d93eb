/*
 * Starts the app as the launcher does and checks that SplashActivity leads to SearchActivity,
 * whose specialty, city and insurer spinners then fill from TestBackend. Each spinner begins with
 * a label entry followed by the catalogue. For the specialty spinner only the label and the first
 * entry are checked; the city and insurer lists are checked in full.
 */
package com.elrania.dpldoctor.activities

import android.os.Looper
import android.widget.Spinner
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.TestBackend
import com.elrania.dpldoctor.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun items(spinner: Spinner) = (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() }

    @Test
    fun fromTheLauncherTheHomeOpensWithTheCatalogues() {
        // There is no @Before here, so TestBackend is read before the app starts.
        TestBackend.backend
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Moves the main looper's clock 3 seconds and runs what is posted within that span, so a
        // delayed start of the next screen has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(SearchActivity::class.java, next).setup().get()
        val specialty = home.findViewById<Spinner>(R.id.selectorEspecialidad)
        val city = home.findViewById<Spinner>(R.id.selectorCity)
        val insurer = home.findViewById<Spinner>(R.id.selectorRed)
        // The wait's result is not asserted; the list checks below fail if it ran out.
        idleUntil { specialty.count > 1 && city.count > 1 && insurer.count > 1 }
        assertEquals(listOf("Especialidad", "Cardiología"), items(specialty).take(2))
        assertEquals(listOf("Ciudad", "Ciudad de México", "Guadalajara", "Monterrey", "Puebla"), items(city))
        assertEquals(listOf("Aseguradora", "Seguros Amparo", "Salud Total", "Vida Plena", "Protección Médica Nacional"), items(insurer))
    }
}
