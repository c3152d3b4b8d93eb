/*
 * Drives the home search and the screens it leads to with Robolectric: the specialty,
 * subspecialty, city and hospital spinners, the results list, the results map in near-me and
 * pick-a-point modes, the doctor detail and the interconsultation form. Tests build real
 * activities and chain them the way a user would. next() waits for the Intent a screen starts in
 * the app's own package, checks its class, and builds the target from that Intent so its extras
 * arrive. Spinners, lists, photos and dialogs fill in after background work, so every read waits
 * with idleUntil instead of reading at once. Where a test needs a logged-in user, it logs in
 * before the first screen is built.
 */
package com.elrania.dpldoctor

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.activities.DoctorDetailActivity
import com.elrania.dpldoctor.activities.LoginActivity
import com.elrania.dpldoctor.activities.ProgramarInterActivty
import com.elrania.dpldoctor.activities.ResultadosMapaActivity
import com.elrania.dpldoctor.activities.SearchActivity
import com.elrania.dpldoctor.activities.SearchResultsActivity
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.InterRequestedTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Home search, near-me map, pick-a-point map, doctor detail and the interconsultation form. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    /**
     * Used to tell the app's own launches from others by package name, to grant permissions, and
     * to reach the location service the screens read.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun standIn() {
        // Only the read matters: the value is discarded, but TestBackend.backend is reached before
        // any screen of the test is built.
        TestBackend.backend
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // selection through layout, with the row's view
    }

    /** A fresh verified user, logged in as LoginActivity does (LoginTask stores it in PerfilUtil). */
    private fun loggedInUser(): User {
        // Logs in with the e-mail of a doctor from newDoctor(); the !! fails the test at once if
        // the login left no profile in PerfilUtil.
        logIn(newDoctor().email)
        return PerfilUtil.obtenerDatosUsuario()!!
    }

    /**
     * Gives every entry's label, placeholder row included, for example the subspecialty spinner's
     * leading Subespecialidad.
     */
    private fun items(s: Spinner) = (0 until s.count).map { s.getItemAtPosition(it).toString() }
    /**
     * Matches by substring over the dialog's texts; among showing dialogs the newest match wins,
     * and null means no dialog shows the text yet.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }
    /**
     * Clicks the first Button, in depth-first order, whose label matches exactly; first() throws
     * if the dialog has no such button.
     */
    private fun press(d: Dialog, label: String) =
        d.window!!.decorView.let { all(it) }.filterIsInstance<Button>().first { it.text == label }.performClick()
    /**
     * Returns the view itself, then each child's subtree in child order.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    /**
     * Lists load asynchronously, so the label must appear before its index is taken. The 300 wait
     * uses a condition that never holds, which lets the selection's follow-up work run, such as a
     * city reloading the hospital spinner.
     */
    private fun choose(s: Spinner, label: String) {
        assertTrue(idleUntil { items(s).contains(label) })
        s.setSelection(items(s).indexOf(label)); idleUntil(300) { false }
    }
    private fun <T : Activity> next(from: Activity, clazz: Class<T>): T {
        var intent: Intent? = null // the first the app starts itself (not the permission request)
        // nextStartedActivity removes each Intent it returns, so skipped ones such as the
        // permission request are gone for good. The first Intent in the app's package is kept, and
        // polling stops.
        assertTrue(idleUntil { shadowOf(from).nextStartedActivity?.let { if (it.component?.packageName == app.packageName) intent = it }; intent != null })
        assertEquals(clazz.name, intent!!.component!!.className)
        // Building from the captured Intent hands the new screen the same extras and data the app
        // sent.
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }
    /**
     * Drains every queued started Intent and keeps the app's own. An empty list means the screen
     * opened nothing of its own, and the queue is empty afterwards.
     */
    private fun opened(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.filter { it.component?.packageName == app.packageName }.toList()
    /**
     * setup() runs the whole start of the activity, so its onCreate work has begun on return;
     * nearMeShowsTheDoctorsOnTheMap reads the permission request right after this.
     */
    private fun home(): SearchActivity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    /**
     * Sends the location through the shadow of the location service the home itself holds, so
     * whatever the home registered for GPS receives it.
     */
    private fun locate(home: Activity, lat: Double, lon: Double) =
        shadowOf(home.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
    /**
     * Grants fine location and turns GPS on in the shadow service; tests call it before home() so
     * both already hold when the screen starts.
     */
    private fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Home → specialty → search → results list; returns the results screen. */
    private fun search(home: SearchActivity, specialty: String, sub: String? = null): SearchResultsActivity {
        // The specialty is chosen first, since the subspecialty list follows it; the subspecialty
        // is skipped when null.
        choose(home.findViewById(R.id.selectorEspecialidad), specialty)
        sub?.let { choose(home.findViewById(R.id.selectorSubSpecialty), it) }
        home.findViewById<View>(R.id.buscar).performClick()
        return next(home, SearchResultsActivity::class.java)
    }
    private fun cards(results: Activity): List<View> {
        val rv = results.findViewById<RecyclerView>(R.id.rvDoctors)
        // Waits at most 2000 without asserting, so a search with no rows returns an empty list.
        // Only laid-out children are returned, not the adapter's full count.
        idleUntil(2000) { rv.childCount > 0 }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
    private fun openDetail(specialty: String, name: String): DoctorDetailActivity {
        val results = search(home(), specialty)
        // contains() on the list of texts requires one TextView whose whole text is the name;
        // first() throws when no card has it.
        cards(results).first { texts(it).contains(name) }.findViewById<View>(R.id.cvDoctor).performClick()
        return next(results, DoctorDetailActivity::class.java)
    }

    /**
     * Covers the logged-in path: the greeting and phone dialog, spinners that follow the chosen
     * specialty and city, and the saved license URL. It then runs a subspecialty search that
     * yields exactly one card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode: the photo's placeholder must decode
    fun homeSearchListsTheDoctorsFound() {
        loggedInUser()
        val home = home()
        assertEquals("¡Hola Dra. Prueba!", home.findViewById<TextView>(R.id.tvHello).text.toString())
        // The phone dialog is only awaited, never answered; the test goes on with it showing.
        assertTrue(idleUntil { dialogWith(home.getString(R.string.dialog_text_phone)) != null })
        choose(home.findViewById(R.id.selectorEspecialidad), "Neurología")
        assertTrue(idleUntil { items(home.findViewById(R.id.selectorSubSpecialty)) == listOf("Subespecialidad", "Epilepsia", "Neurofisiología") })
        choose(home.findViewById(R.id.selectorCity), "Guadalajara")
        // drop(1) leaves out the first entry, so only the chosen city's hospitals are compared.
        assertTrue(idleUntil { items(home.findViewById(R.id.selectorHospital)).drop(1) == listOf("Hospital de Occidente", "Centro Médico Minerva") })
        // By now the home screen has stored the license URL under the key license; the detail's
        // license button opens this same address in
        // doctorDetailShowsTheProfileAndSendsAnUrgentRequest.
        assertEquals("https://docs.dpl.test/licencia.html", Preference(home).getValueString("license"))

        val card = cards(search(home, "Neurología", "Epilepsia")).single()
        // Drops the card's empty TextViews, leaving the name, the specialty and the rating with
        // two decimals.
        assertEquals(listOf("Bruno Méndez Salas", "Neurología", "4.00"), texts(card).filter { it.isNotEmpty() })
        val picture = card.findViewById<View>(R.id.ivPicture)
        // The photo's background and the closing of the loading dialog both come after the card is
        // drawn; waiting for them keeps the test from ending with that work still running.
        assertTrue(idleUntil { picture.background != null && dialogWith("Espera un momento") == null })
    }

    /**
     * Grants location and sets a position before the advanced search. The same filters must give
     * the same single result from the list button and from the map's useLocation.
     */
    @Test
    fun advancedSearchKeepsTheChosenCityHospitalAndInsurer() {
        grantLocation()
        val home = home()
        locate(home, 19.4326, -99.1332)
        home.findViewById<View>(R.id.buscarAvanzado).performClick()
        choose(home.findViewById(R.id.selectorCity), "Ciudad de México")
        choose(home.findViewById(R.id.selectorHospital), "Clínica del Valle")   // Ana and Bruno
        choose(home.findViewById(R.id.selectorRed), "Vida Plena")              // Bruno only
        // Takes a card's name as its first non-empty text.
        val names = { results: Activity -> cards(results).map { texts(it).first { t -> t.isNotEmpty() } } }
        home.findViewById<View>(R.id.buscar).performClick()
        assertEquals(listOf("Bruno Méndez Salas"), names(next(home, SearchResultsActivity::class.java)))
        // The checkbox opens the map instead of a list; its single marker is checked before the
        // search is repeated from there.
        home.findViewById<View>(R.id.checkboxLocation).performClick()
        val map = next(home, ResultadosMapaActivity::class.java)
        assertTrue(idleUntil { map.map.markers.size == 1 })
        map.findViewById<View>(R.id.useLocation).performClick()
        assertEquals(listOf("Bruno Méndez Salas"), names(next(map, SearchResultsActivity::class.java)))
    }

    /**
     * A search with no match shows the message in a dialog and starts no screen; opened() also
     * drains anything the home did start.
     */
    @Test
    fun searchWithoutResultShowsTheStandInsMessage() {
        val home = home()
        choose(home.findViewById(R.id.selectorEspecialidad), "Traumatología y Ortopedia")
        choose(home.findViewById(R.id.selectorSubSpecialty), "Artroscopia")
        home.findViewById<View>(R.id.buscar).performClick()
        assertTrue(idleUntil { dialogWith("No se encontraron médicos con esos criterios") != null })
        assertTrue(opened(home).isEmpty())
    }

    @Test
    fun nearMeShowsTheDoctorsOnTheMap() {
        val home = home()
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(1000, asked.requestCode)
        grantLocation()
        home.onRequestPermissionsResult(1000, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        locate(home, 19.4326, -99.1332)
        choose(home.findViewById(R.id.selectorEspecialidad), "Cardiología")
        home.findViewById<View>(R.id.buscarAvanzado).performClick()
        home.findViewById<View>(R.id.cercaDeMi).performClick()

        val map = next(home, ResultadosMapaActivity::class.java)
        // Awaits more than two markers so that index 1 exists; the info-window check below expects
        // that marker to be a doctor's pin.
        assertTrue(idleUntil { map.map.markers.size > 2 })
        val pin = map.map.markers[1]
        assertEquals(listOf("Ana Torres Ruiz", "Cardiología"), texts(map.map.infoWindowAdapter.getInfoWindow(pin)).filter { it.isNotEmpty() })
        // With nobody logged in, the info window leads to LoginActivity. After loggedInUser(), the
        // same pin opens the detail instead, carrying the Doctor parcel with usuId 1.
        map.map.onInfoWindowClickListener.onInfoWindowClick(pin)
        assertEquals(LoginActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
        loggedInUser()
        map.map.onInfoWindowClickListener.onInfoWindowClick(pin)
        val detail = shadowOf(map).nextStartedActivity
        assertEquals(DoctorDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getParcelableExtra<Doctor>("doctor")!!.usuId)
    }

    /** The device's geocoding service, which Robolectric lacks: one known address. */
    @Implements(Geocoder::class)
    class KnownAddresses {
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            if (name.contains("Chapultepec 300")) listOf(Address(Locale("es", "MX")).apply { latitude = 20.674; longitude = -103.37 }) else listOf()
    }

    @Test
    fun pickAPointBeforeTheFirstFixOpensTheMap() {
        // Without permission or a position, the checkbox still opens the map, with its single
        // marker.
        val home = home() // no location yet
        home.findViewById<View>(R.id.checkboxLocation).performClick()
        val map = next(home, ResultadosMapaActivity::class.java)
        assertTrue(idleUntil { map.map.markers.size == 1 })
    }

    /**
     * Moves the pick-a-point marker twice, first by a map click and then by a typed address
     * resolved through KnownAddresses, and searches around the last point.
     */
    @Test
    @Config(shadows = [KnownAddresses::class])
    fun pickAPointSearchesAroundIt() {
        grantLocation()
        val home = home()
        locate(home, 19.4326, -99.1332)
        // Lets the position reach the home before the checkbox is clicked.
        idleUntil(300) { false }
        home.findViewById<View>(R.id.checkboxLocation).performClick()
        val map = next(home, ResultadosMapaActivity::class.java)
        assertTrue(idleUntil { map.map.markers.size == 1 })
        // A map click moves the only marker rather than adding one: single() fails if two exist.
        map.map.onMapClickListener.onMapClick(LatLng(20.66, -103.35))
        assertEquals(20.66, map.map.markers.single().options.position.latitude, 1e-9)
        map.findViewById<EditText>(R.id.etSearch).setText("Av. Chapultepec 300, Guadalajara")
        // The typed text contains the one address KnownAddresses knows, so the marker jumps to its
        // latitude 20.674.
        map.findViewById<View>(R.id.ivSearch).performClick()
        assertEquals(20.674, map.map.markers.single().options.position.latitude, 1e-9)
        // The search around the picked point must list the expected doctor on the first card.
        map.findViewById<View>(R.id.useLocation).performClick()
        val results = next(map, SearchResultsActivity::class.java)
        assertTrue(texts(cards(results).first()).contains("Carla Ibarra Luna"))
    }

    /**
     * The detail shows the profile's fields once loaded and opens the license URL stored by the
     * home. An urgent request needs no form, and its confirmation returns to the home.
     */
    @Test
    fun doctorDetailShowsTheProfileAndSendsAnUrgentRequest() {
        loggedInUser()
        val detail = openDetail("Pediatría", "Carla Ibarra Luna")
        val city = detail.findViewById<TextView>(R.id.tvCity)
        // The profile arrives after the screen starts; the city being filled marks it as loaded.
        assertTrue(idleUntil { city.text.isNotEmpty() })
        val shown = texts(detail.window.decorView)
        // Each value must equal one whole TextView text; fields with several entries are a single
        // text joined by newlines.
        listOf("Carla Ibarra Luna", "5.00", "Guadalajara", "Pediatría / Neonatología", "Seguros Amparo\nProtección Médica Nacional",
            "Consejo Mexicano de Certificación en Pediatría", "Hospital de Occidente\nCentro Médico Minerva").forEach { assertTrue(it, it in shown) }
        detail.findViewById<View>(R.id.btnLicense).performClick()
        assertEquals("https://docs.dpl.test/licencia.html", shadowOf(detail).nextStartedActivity.dataString)

        detail.findViewById<View>(R.id.programarUrgente).performClick()
        var done: Dialog? = null
        assertTrue(idleUntil { dialogWith("Se envió tu solicitud de interconsulta a Carla Ibarra Luna")?.also { done = it } != null })
        press(done!!, detail.getString(R.string.accion_aceptar))
        val back = shadowOf(detail).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, back.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP is tested as one bit, since other flags may be set too.
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    private fun requested(user: User): List<Interconsultation> {
        // A null list from the task becomes empty, so a user with no requests gives an empty list
        // rather than a failure.
        return call<Interconsultation> { InterRequestedTask(app, it).start(user.id.toString()) }.list ?: emptyList()
    }

    /**
     * Fills every field of the scheduling form except the procedure, which each test sets or
     * leaves empty.
     */
    private fun form(): ProgramarInterActivty {
        val detail = openDetail("Pediatría", "Carla Ibarra Luna")
        // Not asserted: the wait only lets the detail load before programar is clicked.
        idleUntil { detail.findViewById<TextView>(R.id.tvCity).text.isNotEmpty() }
        detail.findViewById<View>(R.id.programar).performClick()
        val form = next(detail, ProgramarInterActivty::class.java)
        // The city comes first because the hospital list depends on it; choose() waits for the
        // hospital to appear.
        choose(form.findViewById(R.id.selectorCity), "Guadalajara")
        choose(form.findViewById(R.id.selectorHospital), "Centro Médico Minerva")
        choose(form.findViewById(R.id.selectorInsurer), "Seguros Amparo")
        // DatePicker months start at 0, so updateDate(2031, 2, 14) is 14 March 2031, read back
        // below as 2031-03-14. The time picker's 9 and 30 likewise come back as 09:30.
        form.findViewById<View>(R.id.tvDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2031, 2, 14); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertTrue(idleUntil { form.findViewById<TextView>(R.id.tvDate).text.isNotEmpty() })
        form.findViewById<View>(R.id.tvHour).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertTrue(idleUntil { form.findViewById<TextView>(R.id.tvHour).text.isNotEmpty() })
        form.findViewById<EditText>(R.id.etArea).setText("Urgencias")
        form.findViewById<EditText>(R.id.etObservations).setText("Paciente de 6 años")
        return form
    }

    /**
     * Reads the stored request back through InterRequestedTask and checks each field sent from the
     * form.
     */
    @Test
    fun scheduledInterconsultationIsSentFromTheDetail() {
        val me = loggedInUser()
        val form = form()
        form.findViewById<EditText>(R.id.etProcess).setText("Valoración")
        form.findViewById<View>(R.id.applyFor).performClick()
        var done: Dialog? = null
        assertTrue(idleUntil { dialogWith("Se envió tu solicitud de interconsulta a Carla Ibarra Luna")?.also { done = it } != null })
        press(done!!, form.getString(R.string.accion_aceptar))
        assertEquals(SearchActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        val sent = requested(me).single()
        assertEquals(listOf("2031-03-14", "09:30", "Centro Médico Minerva", "Guadalajara", "Seguros Amparo", "Urgencias", "Valoración"),
            listOf(sent.date, sent.hour, sent.hospital, sent.city, sent.insurer, sent.area, sent.process))
    }

    /**
     * With etProcess empty, the form marks it with the edit_text_red background and shows the
     * required-fields dialog.
     */
    @Test
    fun interconsultationWithoutProcedureIsRefusedBeforeAnyCall() {
        val me = loggedInUser()
        val form = form()
        form.findViewById<View>(R.id.applyFor).performClick()
        assertTrue(idleUntil { dialogWith("Los datos en rojo son obligatorios.") != null })
        // constantState compares the drawables' shared state, so two loads of edit_text_red match
        // even though they are distinct objects.
        assertEquals(form.getDrawable(R.drawable.edit_text_red)!!.constantState, form.findViewById<View>(R.id.etProcess).background.constantState)
        // Waits a full second with nothing to wait for, giving a late request time to show up in
        // the checks below.
        idleUntil(1000) { false }
        assertTrue(opened(form).isEmpty())
        assertTrue(requested(me).isEmpty())
    }
}
