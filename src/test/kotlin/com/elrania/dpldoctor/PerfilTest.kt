/*
 * Drives PerfilActivity's two tabs and seven fragment sections, the settings screen and
 * DisponibilidadActivity under Robolectric, against the backend TestBackend starts. Each test
 * registers and logs in a fresh doctor through the real tasks, builds an activity, reaches a
 * section through its tab and bottom bar, edits views and clicks. Answers and dialogs arrive only
 * while the paused main looper runs, so each step is followed by settle, expect or idleUntil.
 * Results are checked through dialog texts, list rows, the user PerfilUtil holds and what a new
 * login or task call returns.
 */
package com.elrania.dpldoctor

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elrania.dpldoctor.activities.ConfiguracionActivity
import com.elrania.dpldoctor.activities.DisponibilidadActivity
import com.elrania.dpldoctor.activities.PerfilActivity
import com.elrania.dpldoctor.adapter.AdapterSpecialty
import com.elrania.dpldoctor.fragments.CertificacionesFragment
import com.elrania.dpldoctor.fragments.EspecialidadesFragment
import com.elrania.dpldoctor.fragments.HospitalesFragment
import com.elrania.dpldoctor.fragments.InfoConsFragment
import com.elrania.dpldoctor.fragments.InfoPerfilFragment
import com.elrania.dpldoctor.fragments.RedesFragment
import com.elrania.dpldoctor.fragments.UbicacionConsFragment
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.model.Subspecialty
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.DeleteSpecialtyTask
import com.elrania.dpldoctor.tasks.SearchTask
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/** A doctor edits the profile (PerfilActivity's seven sections) and the availability, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PerfilTest {
    /**
     * The Robolectric application that the real tasks are built with.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A fresh doctor (specialty 1), registered, verified and logged in through the real tasks, as LoginActivity does. */
    private fun doctor(): String = newDoctor("Dra. Perfil").email.also { assertEquals(1, sesion(it, "Clave123")) }

    /**
     * The first value of the pair LoginTask hands to sesionValida; the tests read 1 as a granted
     * login and 0 as a refused one. The !! fails if the task ended without calling sesionValida.
     */
    private fun sesion(email: String, password: String) = logIn(email, password).sesion!!.first

    /**
     * Moves the main looper's clock 50 ms and runs what falls due, without waiting real time; it
     * is enough for layout and posted work, while backend answers need idleUntil.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * setup() takes the activity through create, start and resume; settle then runs the first
     * frame so the fragments exist.
     */
    private fun perfil() = Robolectric.buildActivity(PerfilActivity::class.java).setup().get().also { settle() }
    /**
     * The tab must be selected before its bottom bar: tab 0 uses the profile bar and any other tab
     * the credentials bar. single() fails unless exactly one fragment of type F is attached, and
     * requireView fails if it has no view yet.
     */
    private inline fun <reified F : Fragment> section(a: PerfilActivity, tab: Int, item: Int): View {
        a.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
        a.findViewById<BottomNavigationView>(if (tab == 0) R.id.navegacionPerfil else R.id.navegacionCredenciales).selectedItemId = item
        settle()
        return a.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    }

    private fun Dialog.texts() = texts(window!!.decorView)
    private fun View.edit(id: Int, s: String) = findViewById<TextView>(id).setText(s)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); settle() }
    private fun View.spinner(id: Int) = findViewById<Spinner>(id)
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Zero while the list has no adapter, so a condition on the count just stays false until data
     * arrives.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0
    /**
     * Settles first so the layout pass has placed the row; an off-screen or not yet bound position
     * gives null.
     */
    private fun RecyclerView.row(i: Int): View? { settle(); return findViewHolderForAdapterPosition(i)?.itemView }
    /**
     * An absent row gives an empty list, so an "in" check fails and idleUntil tries again instead
     * of throwing.
     */
    private fun RecyclerView.rowTexts(i: Int) = row(i)?.let { texts(it) } ?: emptyList()
    /**
     * setSelection's listener runs on the looper, so settle lets the section react, for example by
     * loading the dependent spinner.
     */
    private fun Spinner.choose(i: Int) { setSelection(i); settle() }

    /** Runs [action] and waits for a dialog saying [message]. */
    private fun expect(message: String, action: () -> Unit) {
        // Only dialogs shown after this count is taken are searched, so an earlier dialog with the
        // same message cannot satisfy the wait.
        val before = ShadowDialog.getShownDialogs().size
        action()
        // The message must equal one whole visible text of the dialog, not part of one.
        assertTrue("no dialog \"$message\"", idleUntil { ShadowDialog.getShownDialogs().drop(before).any { message in it.texts() } })
    }

    /** Deletes row [i] of [list] with its delete icon [icon], accepting the app's confirmation. */
    private fun delete(list: RecyclerView, i: Int, icon: Int) {
        list.row(i)!!.findViewById<View>(icon).performClick()
        settle()
        // The newest showing dialog whose text starts with the confirmation question is taken, so
        // dialogs still open from earlier steps are skipped.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.texts().any { t -> t.startsWith("¿Desea eliminar") } }
        // Walks the view tree depth-first and collects every Button, since the dialog's buttons
        // are nested in its decor view.
        fun buttons(v: View): List<Button> = if (v is Button) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        // The accept button is chosen by the app's own accept string, so the test follows that
        // resource text.
        buttons(dialog.window!!.decorView).first { it.text == app.getString(R.string.accion_aceptar) }.performClick()
    }

    @Test
    fun drawerOpensTheProfileWhoseTabsAndBottomBarsSwitchTheSevenSections() {
        doctor()
        val home = settings()
        // Triggering the side menu's profile item must start PerfilActivity, which is then built
        // from that very intent.
        home.findViewById<NavigationView>(R.id.navegacionLateral).menu.performIdentifierAction(R.id.menu_perfil, 0)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PerfilActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(PerfilActivity::class.java, intent).setup().get()
        settle()
        val sections = listOf(
            Triple(R.id.seccionPerfil, R.id.navegacionPerfil to R.id.pagerPerfil, listOf(R.id.menu_perfil to InfoPerfilFragment::class,
                R.id.menu_horario to InfoConsFragment::class, R.id.menu_ubicacion to UbicacionConsFragment::class)),
            Triple(R.id.seccionCredenciales, R.id.navegacionCredenciales to R.id.pagerCredenciales, listOf(R.id.menu_especialidad to EspecialidadesFragment::class,
                R.id.menu_hospital to HospitalesFragment::class, R.id.menu_red to RedesFragment::class, R.id.menu_certific to CertificacionesFragment::class)))
        // Tab 1 is visited first, so selecting tab 0 afterwards also checks switching back.
        for (tab in listOf(1, 0)) {
            a.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
            settle()
            // Only the selected tab's section may be visible, for both sections.
            sections.forEachIndexed { i, s -> assertEquals(i == tab, a.findViewById<View>(s.first).visibility == View.VISIBLE) }
            val (_, ids, items) = sections[tab]
            val nav = a.findViewById<BottomNavigationView>(ids.first)
            val pager = a.findViewById<ViewPager>(ids.second)
            // Items are selected from last to first, so every selection moves the pager to a
            // different page, whose index must equal the item's position.
            for ((page, item) in items.withIndex().reversed()) {
                nav.selectedItemId = item.first
                settle()
                assertEquals(page, pager.currentItem)
                // The current page's fragment has its menu visible, which is how the pager marks
                // the page on screen.
                assertTrue(a.supportFragmentManager.fragments.single { item.second.isInstance(it) }.isMenuVisible)
            }
            pager.currentItem = 1
            settle()
            // Moving the pager to page 1 must select the bar's second item, so the bar and pager
            // stay in step both ways.
            assertEquals(items[1].first, nav.selectedItemId)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode: the preview decodes the picked file
    fun infoShowsTheStoredUserAndSavesItWithThePicture() {
        val email = doctor()
        val a = perfil()
        val v = section<InfoPerfilFragment>(a, 0, R.id.menu_perfil)
        assertEquals("Dra. Perfil", v.text(R.id.name))
        assertEquals(email, v.text(R.id.correo))
        v.edit(R.id.name, "Dra. Perfil Nueva"); v.edit(R.id.cedula, "CED778"); v.edit(R.id.mobile, "5512345678")
        // Five known bytes, so the upload can be compared byte for byte; the file is deleted when
        // the JVM exits.
        val photo = File.createTempFile("foto", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)); deleteOnExit() }
        v.click(R.id.selectPicture)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Hands the file's Uri back as the picker result, as a chosen gallery image would be.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        expect("Se actualizó tu perfil") { v.click(R.id.btnProfileSave) }
        // The saved values reach PerfilUtil as soon as the success dialog shows.
        PerfilUtil.obtenerDatosUsuario()!!.run { assertEquals(listOf("Dra. Perfil Nueva", "CED778", "5512345678"), listOf(_usuName, _license, _phone)) }
        // Logging in again replaces the stored user with the backend's copy, so the next checks
        // read what the server kept.
        assertEquals(1, sesion(email, "Clave123"))
        val back = PerfilUtil.obtenerDatosUsuario()!!
        assertEquals(listOf("Dra. Perfil Nueva", "CED778", "5512345678"), listOf(back._usuName, back._license, back._phone))
        // The backend serves the uploaded picture at mainURL plus the stored path, and it must
        // hold the picked file's bytes.
        assertArrayEquals(photo.readBytes(), URL(Constants.mainURL + back.urlPicture).readBytes())
    }

    @Test
    fun newPasswordIsSavedAndIsTheOneThatLogsIn() {
        val email = doctor()
        val v = section<InfoPerfilFragment>(perfil(), 0, R.id.menu_perfil)
        v.edit(R.id.contrasenia, "Nueva456"); v.edit(R.id.repetirContrasenia, "Nueva456")
        expect("Se actualizó tu perfil") { v.click(R.id.btnSavePass) }
        assertEquals("Nueva456", PerfilUtil.obtenerDatosUsuario()!!._password)
        // The old password is now refused and only the new one logs in.
        assertEquals(0, sesion(email, "Clave123"))
        assertEquals(1, sesion(email, "Nueva456"))
    }

    @Test
    fun mismatchedPasswordsOrAnEmptyNameAreRefused() {
        val email = doctor()
        val v = section<InfoPerfilFragment>(perfil(), 0, R.id.menu_perfil)
        v.edit(R.id.contrasenia, "Nueva456"); v.edit(R.id.repetirContrasenia, "Otra456")
        expect("Las contraseñas no coinciden") { v.click(R.id.btnSavePass) }
        v.edit(R.id.name, "")
        // The validation dialog lists the name field's hint under its heading.
        expect("Revisa los siguientes datos antes de continuar:\n\n" + app.getString(R.string.hint_nombre)) { v.click(R.id.btnProfileSave) }
        assertEquals(1, sesion(email, "Clave123"))
        // Neither refusal changed the password on the backend or the name stored locally.
        assertEquals("Dra. Perfil", PerfilUtil.obtenerDatosUsuario()!!._usuName)
    }

    @Test
    fun specialtiesAreListedAddedAndDeleted() {
        doctor()
        val v = section<EspecialidadesFragment>(perfil(), 1, R.id.menu_especialidad)
        val list = v.list(R.id.rvSpecialty)
        // The specialty given at registration is the one row before anything is added.
        assertTrue(idleUntil { list.count() == 1 }) // the registry's specialty
        val esp = v.spinner(R.id.selectorEspecialidad)
        val sub = v.spinner(R.id.selectorSubespecialidad)
        // More than two entries are needed for index 2 to exist once the catalogue loads.
        assertTrue(idleUntil { esp.count > 2 })
        esp.choose(2)
        // The subspecialty spinner fills only after a specialty is chosen.
        assertTrue(idleUntil { sub.count > 1 })
        sub.choose(1)
        // The chosen labels are taken before saving so the new row can be matched against them.
        val added = listOf(esp.selectedItem.toString(), sub.selectedItem.toString())
        expect("Se agregó la especialidad") { v.click(R.id.btnSave) }
        assertTrue(idleUntil { list.count() == 2 })
        assertTrue(list.rowTexts(1).containsAll(added))
        (list.adapter as AdapterSpecialty).reused(list, 1, 0).run { assertEquals(View.GONE, subTitle.visibility) } // its "0" subspecialty
        // Searches with fixed coordinates and the chosen ids; the ids come from the selected
        // catalogue objects, not their labels.
        val found = call<Doctor> { SearchTask(app, it).startWS("19.43", "-99.13", "${(esp.selectedItem as Specialty).id}",
            "${(sub.selectedItem as Subspecialty).subId}") }
        assertTrue(found.list!!.any { it.usuId.toLong() == PerfilUtil.obtenerDatosUsuario()!!.id }) // what the search (900) finds
        expect("Se eliminó la especialidad") { delete(list, 1, R.id.ivDelete) }
        assertTrue(idleUntil { list.count() == 1 })
        // A row already gone from the stand-in: its "No cuenta con datos" is not shown
        call<Response> { DeleteSpecialtyTask(app, it).start(PerfilUtil.obtenerDatosUsuario()!!.id.toString(), "1", "0") }
        // Counting dialogs first lets the check look only at dialogs from this second delete.
        val shown = ShadowDialog.getShownDialogs().size
        // Row 0 is the registration's specialty, already deleted on the backend by the call above.
        delete(list, 0, R.id.ivDelete)
        // Waits three seconds and expects neither the no-data dialog nor the success dialog for
        // that row.
        assertFalse(idleUntil(3000) { ShadowDialog.getShownDialogs().drop(shown).any { it.texts().any { t -> t.startsWith("No cuenta") || t.startsWith("Se eliminó") } } })
    }

    @Test
    fun hospitalsAreListedAddedAndDeleted() {
        doctor()
        val v = section<HospitalesFragment>(perfil(), 1, R.id.menu_hospital)
        val city = v.spinner(R.id.selectorCity)
        val hospital = v.spinner(R.id.selectorHospital)
        // Hospitals load only for a chosen city, so the city spinner must fill and be set first.
        assertTrue(idleUntil { city.count > 1 })
        city.choose(1)
        assertTrue(idleUntil { hospital.count > 1 })
        hospital.choose(1)
        val name = hospital.selectedItem.toString()
        val list = v.list(R.id.rvHospital)
        expect("Se agregó el hospital") { v.click(R.id.SaveHospital) }
        // Both the count and the hospital's name in the first row are awaited, as the list fills
        // after the backend answers.
        assertTrue(idleUntil { list.count() == 1 && name in list.rowTexts(0) })
        expect("Se eliminó el hospital") { delete(list, 0, R.id.ivDelete) }
        assertTrue(idleUntil { list.count() == 0 })
    }

    @Test
    fun insurersAreListedAddedAndDeleted() {
        doctor()
        val v = section<RedesFragment>(perfil(), 1, R.id.menu_red)
        val insurer = v.spinner(R.id.selectorRed)
        assertTrue(idleUntil { insurer.count > 1 })
        // Index 1 is used because the list waited for at least two entries.
        insurer.choose(1)
        val name = insurer.selectedItem.toString()
        val list = v.list(R.id.rvInsurer)
        expect("Se agregó la aseguradora") { v.click(R.id.saveInsurer) }
        assertTrue(idleUntil { list.count() == 1 && name in list.rowTexts(0) })
        expect("Se eliminó la aseguradora") { delete(list, 0, R.id.ivDelete) }
        assertTrue(idleUntil { list.count() == 0 })
    }

    @Test
    fun certificationsAreListedAddedAndDeleted() {
        doctor()
        val v = section<CertificacionesFragment>(perfil(), 1, R.id.menu_certific)
        // Certifications are typed, not chosen from a catalogue, so any text can be added.
        v.edit(R.id.tvCertification, "Consejo Mexicano de Cardiología")
        val list = v.list(R.id.rvCertification)
        expect("Se agregó la certificación") { v.click(R.id.saveCertification) }
        assertTrue(idleUntil { list.count() == 1 && "Consejo Mexicano de Cardiología" in list.rowTexts(0) })
        expect("Se eliminó la certificación") { delete(list, 0, R.id.ivDelete) }
        assertTrue(idleUntil { list.count() == 0 })
    }

    @Test
    fun addingWithoutAChosenCatalogueItemIsRefused() {
        doctor()
        val a = perfil()
        // The three sections share one activity; each save with nothing chosen must show its own
        // refusal dialog.
        expect("Debe seleccionar una especialidad") { section<EspecialidadesFragment>(a, 1, R.id.menu_especialidad).click(R.id.btnSave) }
        expect("Debe seleccionar un hospital") { section<HospitalesFragment>(a, 1, R.id.menu_hospital).click(R.id.SaveHospital) }
        expect("Debe seleccionar una Red/Aseguradora") { section<RedesFragment>(a, 1, R.id.menu_red).click(R.id.saveInsurer) }
    }

    @Test
    fun conditionsAreListedAddedAndDeleted() {
        doctor()
        val v = section<InfoConsFragment>(perfil(), 0, R.id.menu_horario)
        v.edit(R.id.suffering, "Migraña")
        val list = v.list(R.id.rvSuffering)
        expect("Se agregó el padecimiento") { v.click(R.id.btnSave) }
        assertTrue(idleUntil { list.count() == 1 && "Migraña" in list.rowTexts(0) })
        expect("Se eliminó el padecimiento") { delete(list, 0, R.id.delete) }
        assertTrue(idleUntil { list.count() == 0 })
    }

    @Test
    fun anEmptyConditionIsRefused() {
        doctor()
        val v = section<InfoConsFragment>(perfil(), 0, R.id.menu_horario)
        v.edit(R.id.suffering, "Asma")
        v.click(R.id.addSuffering) // clears the field
        // After the add button the field is empty, so saving next is the empty-condition case.
        assertEquals("", v.text(R.id.suffering))
        expect("Debe escribir un padecimiento") { v.click(R.id.btnSave) }
    }

    /** Fills and saves a consulting room in the city at [cityIndex] of the 105 catalogue. */
    private fun saveRoom(v: View, cityIndex: Int, suburb: String) {
        val city = v.spinner(R.id.selectorCity)
        // Waits until the city catalogue holds more entries than cityIndex, so the selection
        // exists.
        assertTrue(idleUntil { city.count > cityIndex })
        city.choose(cityIndex)
        mapOf(R.id.etInformation to "Consultorio Norte", R.id.etCalle to "Av. Reforma", R.id.etExterior to "10", R.id.etInterior to "3",
            R.id.etEntre to "Juárez y Colón", R.id.etcp to "06600", R.id.etColonia to suburb, R.id.etPhone to "5550000000",
            R.id.etMobile to "5511111111").forEach { (id, s) -> v.edit(id, s) }
        // Every field is filled, so the save is expected to succeed with its dialog.
        expect("Se guardó el consultorio") { v.click(R.id.btnSave) }
    }

    @Test
    fun consultingRoomsAreSavedListedEditedAndDeleted() {
        doctor()
        val v = section<UbicacionConsFragment>(perfil(), 0, R.id.menu_ubicacion)
        saveRoom(v, 2, "Juárez")
        v.click(R.id.btnAddConsult) // a second room, not the first one again
        saveRoom(v, 1, "Centro")
        // This shows the saved rooms' list, where both rooms must appear in the order they were
        // saved.
        v.click(R.id.btnMyConsult)
        val rooms = v.list(R.id.rvConsult)
        assertTrue(idleUntil { rooms.count() == 2 && "Juárez" in rooms.rowTexts(0) && "Centro" in rooms.rowTexts(1) })
        // Tapping a row opens the form on that room's data instead of a new one.
        rooms.row(0)!!.performClick() // edit by tapping
        settle()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.svAddConsult).visibility)
        assertEquals(listOf("Av. Reforma", "3"), listOf(v.text(R.id.etCalle), v.text(R.id.etInterior)))
        v.edit(R.id.etColonia, "Roma")
        expect("Se guardó el consultorio") { v.click(R.id.btnSave) }
        v.click(R.id.btnMyConsult)
        // Still two rooms after saving with a new suburb shows the first room was edited, not
        // added again.
        assertTrue(idleUntil { rooms.count() == 2 && "Roma" in rooms.rowTexts(0) })
        expect("Se eliminó el consultorio") { delete(rooms, 0, R.id.delete) }
    }

    @Test
    fun officeHoursAreAddedWithTheDayAndTimePickersListedAndDeleted() {
        doctor()
        val v = section<UbicacionConsFragment>(perfil(), 0, R.id.menu_ubicacion)
        saveRoom(v, 1, "Centro")
        // Opens the day picker dialog; its value 2 is shown as "Miercoles", as the next check
        // asserts.
        v.click(R.id.tvDayWeek)
        ShadowDialog.getLatestDialog().run {
            findViewById<NumberPicker>(R.id.dayPicker).value = 2
            findViewById<View>(R.id.aceptarPicker).performClick()
        }
        assertEquals("Miercoles", v.text(R.id.tvDayWeek))
        // Each time field opens a TimePickerDialog; setting it and pressing its positive button
        // gives 09:30 and 13:30.
        for ((id, h) in listOf(R.id.tvHour1 to 9, R.id.tvHour2 to 13)) {
            v.click(id)
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(h, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            settle()
        }
        val hours = v.list(R.id.rvHours)
        expect("Se agregó el horario") { v.click(R.id.addDate) }
        // The row joins the day and both times into one text.
        assertTrue(idleUntil { hours.count() == 1 && "Miercoles, 09:30 a 13:30 hrs" in hours.rowTexts(0) })
        expect("Se eliminó el horario") { delete(hours, 0, R.id.delete) }
        assertTrue(idleUntil { hours.count() == 0 }) // the last one goes from the list too
    }

    /** The settings screen, once the splash has stored the settings (107) it reads. */
    private fun settings(): ConfiguracionActivity {
        // The settings are stored before the activity is built, since the screen reads them on
        // creation.
        loadSettings()
        return Robolectric.buildActivity(ConfiguracionActivity::class.java).setup().get()
    }

    /**
     * A null intent builds the activity as if started without extras.
     */
    private fun disponibilidad(intent: Intent? = null) =
        Robolectric.buildActivity(DisponibilidadActivity::class.java, intent).setup().get().also { settle() }

    @Test
    fun settingsOpenAvailabilityWhoseSwitchesAreSaved() {
        val email = doctor()
        val settings = settings()
        settings.findViewById<View>(R.id.disponibilidad).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(DisponibilidadActivity::class.java.name, intent.component!!.className)
        val a = disponibilidad(intent)
        val available = a.findViewById<CompoundButton>(R.id.available)
        val geolocation = a.findViewById<CompoundButton>(R.id.geolocation)
        // Each click flips its switch, so the expected values are the inverse of the starting
        // states.
        val wanted = !available.isChecked to !geolocation.isChecked
        available.performClick(); geolocation.performClick()
        val stored = { PerfilUtil.obtenerDatosUsuario()!!.run { (_usuAvailable == 1) to (_usuLocalizable == 1) } }
        // The click alone already updates the user PerfilUtil holds.
        assertEquals(wanted, stored())
        // Each try logs in again, which reloads the user from the backend, and waits until the
        // backend's values match as well.
        assertTrue(idleUntil { sesion(email, "Clave123"); stored() == wanted })
    }

    @Test
    fun aNotAvailableRangeIsChosenSavedAndShownAgain() {
        doctor()
        val a = disponibilidad()
        // Saving without both dates is refused before anything is sent.
        expect("Debes elegir una fecha de inicio y una final") { a.findViewById<View>(R.id.saveAvailable).performClick() }
        // Each date field opens a DatePickerDialog; month 0 is January, as DatePicker months start
        // at zero.
        for ((id, day) in listOf(R.id.dateStart to 10, R.id.dateEnd to 20)) {
            a.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2030, 0, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            settle()
        }
        // The chosen date is shown as day/MONTH/year with the month name in upper case.
        assertEquals("10/ENERO/2030", a.findViewById<TextView>(R.id.dateStart).text.toString())
        expect("Se guardó tu \"no diponibilidad\"") { a.findViewById<View>(R.id.saveAvailable).performClick() }
        // A new activity reads the saved range back from the backend and shows the same dates.
        val again = disponibilidad()
        assertTrue(idleUntil { again.findViewById<TextView>(R.id.dateStart).text.toString() == "10/ENERO/2030" })
        assertEquals("20/ENERO/2030", again.findViewById<TextView>(R.id.dateEnd).text.toString())
    }
}
