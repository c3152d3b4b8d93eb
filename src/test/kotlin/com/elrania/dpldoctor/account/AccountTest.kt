/*
 * Drives the account screens and the navigation drawer under Robolectric, with TestBackend
 * answering the tasks they start, and checks dialogs, toasts, started intents and the session in
 * PerfilUtil. The top-level helpers are shared with SupportTest: they idle the main looper, read
 * the latest dialog, type into fields, tap drawer items and wait for the next started activity. A
 * test moves on by building the next screen from the intent the previous one started, so extras
 * pass along as in the app.
 */
package com.elrania.dpldoctor.account

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.TestBackend
import com.elrania.dpldoctor.loadSettings
import com.elrania.dpldoctor.logIn
import com.elrania.dpldoctor.newDoctor
import com.elrania.dpldoctor.texts
import com.elrania.dpldoctor.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.elrania.dpldoctor.activities.*
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// ---- helpers shared by AccountTest and SupportTest, kept in this package ----

/** The texts of the latest dialog still showing, or empty. */
internal fun dialogTexts(): List<String> = idle().let { ShadowDialog.getLatestDialog() }?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

/**
 * Runs the main looper's tasks that are already due without moving the clock; work posted with a
 * delay stays queued.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * FIND_VIEWS_WITH_TEXT matches any view whose text contains the words, ignoring case, so the match
 * is narrowed to the first view whose whole text equals text; with none, first throws
 * NoSuchElementException.
 */
internal fun clickText(root: View, text: String) = idle().let {
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text.toString() == text }.performClick() }

internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The next activity [this] starts, waiting for it while idling. */
internal fun Activity.started(): Intent {
    // Robolectric's nextStartedActivity removes the intent it returns, so the first one seen is
    // kept in next; reading the queue again at the return would find it empty.
    var next: Intent? = null
    idleUntil { next != null || shadowOf(this).nextStartedActivity?.also { next = it } != null }
    // Throws when idleUntil stops waiting before any activity was started.
    return next ?: throw AssertionError("no activity started")
}

/** Opens the drawer (no animation) and taps the item [id] as a user does. */
internal fun Activity.drawerItem(id: Int) {
    // Opening without animation puts the drawer open at once, with no frames to run.
    findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
    // performIdentifierAction goes through the NavigationView's item listener, as a tap on the
    // item does.
    findViewById<NavigationView>(R.id.navegacionLateral).menu.performIdentifierAction(id, 0)
    // The condition is never true, so this idles for the whole limit of 200, letting the item's
    // handlers finish.
    idleUntil(200) { false }
}

/** Logs in through the real LoginTask, as LoginActivity does, and checks the session holds the user. */
internal fun signIn(email: String, password: String = "Clave123") = assertTrue(logIn(email, password).sesion?.first == 1 && PerfilUtil.sesionIniciada())

/** Log in, register, confirm, recover the password and the drawer's session items. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun standIn() { TestBackend.backend }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    // Does not idle; callers wait for the outcome themselves.
    private fun Activity.logInWith(email: String, password: String) {
        type(R.id.usuario, email); type(R.id.contrasenia, password)
        findViewById<View>(R.id.iniciar).performClick()
    }

    @Test
    fun loginRefusesAnEmptyFieldWithoutCalling() {
        val screen = login()
        screen.logInWith("ana.torres@dpl.test", "")
        // The field error is set during the click itself, before any idling.
        assertNotNull(screen.findViewById<EditText>(R.id.contrasenia).error)
        // Idles the full 500 so that a login, had one started, would already show in the session
        // check.
        idleUntil(500) { false }
        assertFalse(PerfilUtil.sesionIniciada())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun verifiedAccountLogsInFromTheDrawer() {
        val home = Robolectric.buildActivity(ContactActivity::class.java).setup()
        val menu = home.get().findViewById<NavigationView>(R.id.navegacionLateral).menu
        // Item 12 of the drawer menu is the session item; logged out, it reads menu_login.
        assertEquals(home.get().getString(R.string.menu_login), menu.getItem(12).title)
        // Logged out, the menu_salir item starts LoginActivity instead of logging out.
        home.get().drawerItem(R.id.menu_salir)
        val next = shadowOf(home.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        screen.logInWith("ana.torres@dpl.test", "Ana12345")
        // idleUntil returns whether the condition became true, here LoginActivity finishing after
        // the login succeeds.
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals("Has ingresado exitosamente", ShadowToast.getTextOfLatestToast())
        assertEquals("ana.torres@dpl.test", PerfilUtil.obtenerDatosUsuario()!!.email)
        // The title is checked after home goes through the stop and restart cycle that returning
        // from LoginActivity causes; menu is the same object read before.
        home.pause().stop().restart().start().resume()
        assertEquals(home.get().getString(R.string.menu_salir), menu.getItem(12).title)
    }

    @Test
    fun wrongPasswordShowsTheStandInsMessage() {
        val screen = login()
        screen.logInWith("ana.torres@dpl.test", "otra")
        // The refusal text comes from TestBackend and is shown in a dialog.
        assertTrue(idleUntil { "Usuario o contraseña incorrectos" in dialogTexts() })
        assertFalse(PerfilUtil.sesionIniciada())
    }

    /** An unverified account logging in is sent to ConfirmRegistrationActivity. */
    private fun confirmScreen(email: String): Activity {
        val screen = login()
        screen.logInWith(email, "Clave123")
        // Waits for LoginTask's answer, which for an unverified account is the start of
        // ConfirmRegistrationActivity.
        val next = screen.started()
        assertEquals(ConfirmRegistrationActivity::class.java.name, next.component!!.className)
        assertFalse(PerfilUtil.sesionIniciada())
        // Built from the started intent so that what it carries reaches the confirm screen.
        return Robolectric.buildActivity(ConfirmRegistrationActivity::class.java, next).setup().get()
    }

    @Test
    fun unverifiedAccountGoesToConfirm() {
        // newDoctor with verified = false gives an account that still has to confirm its code.
        confirmScreen(newDoctor(verified = false).email)
    }

    @Test
    fun registerWithSpecialtyAndTermsGoesToConfirm() {
        // The terms link sends the stored term value, so the settings are loaded before the screen
        // is built.
        loadSettings()
        val screen = Robolectric.buildActivity(RegistryActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tvTerms).performClick()
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        assertEquals(Preference(screen).getValueString("term"), terms.getStringExtra("url"))
        val specialty = screen.findViewById<Spinner>(R.id.selectorSpecialty)
        // A count above 1 means entries beyond the first have arrived; index 1 is selected below.
        assertTrue(idleUntil { specialty.count > 1 })
        val email = "registro.${System.nanoTime()}@dpl.test"
        screen.type(R.id.nombre, "Dr. Registro"); screen.type(R.id.correo, email)
        screen.type(R.id.contrasenia, "Clave123"); screen.type(R.id.repetirContrasenia, "Clave123")
        // Idled so the spinner's selection listener has run before Register is tapped.
        specialty.setSelection(1); idleUntil(100) { false }
        screen.findViewById<CheckBox>(R.id.terminosCond).performClick()
        screen.findViewById<View>(R.id.Register).performClick()
        assertEquals(ConfirmRegistrationActivity::class.java.name, screen.started().component!!.className)
        // The backend holds a code for the new address only once registration has gone through.
        assertNotNull(TestBackend.code(email))
    }

    @Test
    fun registerMarksMissingSpecialtyAndTerms() {
        val screen = Robolectric.buildActivity(RegistryActivity::class.java).setup().get()
        screen.type(R.id.nombre, "Dr. Falta"); screen.type(R.id.correo, "falta@dpl.test")
        screen.type(R.id.contrasenia, "Clave123"); screen.type(R.id.repetirContrasenia, "Clave123")
        screen.findViewById<View>(R.id.Register).performClick()
        val spinner = screen.findViewById<Spinner>(R.id.selectorSpecialty)
        // createdFromResId tells which drawable the background was loaded from, here the red one
        // that marks the missing specialty.
        assertEquals(R.drawable.spinner_red, shadowOf(spinner.background).createdFromResId)
        val message = dialogTexts().joinToString()
        // One dialog names both missing items by their own strings; the message is also the
        // assertion's text, so a failure shows what was listed.
        assertTrue(message, message.contains(screen.getString(R.string.especialidad)) && message.contains(screen.getString(R.string.texto_terminoscond)))
        idleUntil(300) { false }
        // Nothing was started even after waiting, so registration stopped at the check.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun confirmWithThePrintedCodeLogsIn() {
        val email = newDoctor(verified = false).email
        val screen = confirmScreen(email)
        screen.type(R.id.codigo, TestBackend.code(email)!!)
        screen.findViewById<View>(R.id.confirmar).performClick()
        assertTrue(idleUntil { screen.isFinishing })
        // The screen finishes with RESULT_OK and with the user stored in the session.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(email, PerfilUtil.obtenerDatosUsuario()!!.email)
        assertEquals("Has ingresado exitosamente", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun confirmWithAWrongCodeIsRefused() {
        val screen = confirmScreen(newDoctor(verified = false).email)
        screen.type(R.id.codigo, "0000x")
        screen.findViewById<View>(R.id.confirmar).performClick()
        assertTrue(idleUntil { screen.getString(R.string.dialogo_verificar_codigo) in dialogTexts() })
        assertFalse(PerfilUtil.sesionIniciada())
    }

    @Test
    fun resendAsksForANewCode() {
        val email = newDoctor(verified = false).email
        val screen = confirmScreen(email)
        val first = TestBackend.code(email)
        screen.findViewById<View>(R.id.reenviar).performClick()
        // The resend confirmation is read from the screen's own window, not from a dialog.
        assertTrue(idleUntil { "El código ha sido enviado a tu correo" in texts(screen.window.decorView) })
        // A resend replaces the stored code, so the new code differs from the first.
        assertNotEquals(first, TestBackend.code(email))
    }

    @Test
    fun recoverPasswordShowsTheStandInsAnswer() {
        val screen = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        screen.type(R.id.correo, "carla.ibarra@dpl.test")
        screen.findViewById<View>(R.id.enviar).performClick()
        assertTrue(idleUntil { "Te enviamos las instrucciones para recuperar tu contraseña a carla.ibarra@dpl.test" in dialogTexts() })
        // Dismissed so that, until the second answer's dialog shows, dialogTexts reads nothing
        // instead of the first answer.
        ShadowDialog.getLatestDialog().dismiss()
        screen.type(R.id.correo, "nadie@dpl.test")
        screen.findViewById<View>(R.id.enviar).performClick()
        assertTrue(idleUntil { "El correo nadie@dpl.test no está registrado" in dialogTexts() })
    }

    @Test
    fun gatedItemsAskToLogInThenOpenTheirScreens() {
        // Each item that needs a session, mapped to the screen it opens once the user is logged
        // in.
        val gated = mapOf(R.id.menu_intersolic to InterSolicitadasActivity::class.java, R.id.menu_interrecib to InterRecibidasActivity::class.java,
            R.id.menu_pagos to PagosActivity::class.java, R.id.menu_perfil to PerfilActivity::class.java)
        val out = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        for (item in gated.keys) {
            out.drawerItem(item)
            assertTrue(out.getString(R.string.dialog_login) in dialogTexts())
            // Choosing the login action asks LoginActivity for a result with request code 102,
            // which is checked below.
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, out.getString(R.string.accion_login))
            val asked = shadowOf(out).nextStartedActivityForResult
            assertEquals(LoginActivity::class.java.name, asked.intent.component!!.className)
            assertEquals(102, asked.requestCode)
        }
        signIn("bruno.mendez@dpl.test", "Bruno12345")
        // A fresh ContactActivity is built after signing in; on it, each item starts its screen
        // with no dialog.
        val screen = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        for ((item, target) in gated) {
            screen.drawerItem(item)
            assertEquals(target.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun headerSwitchesUpdateTheSessionAndTheStandIn() {
        val email = newDoctor().email
        val home = Robolectric.buildActivity(SearchActivity::class.java).setup()   // opened logged out
        signIn(email)
        val screen = home.pause().stop().restart().start().resume().get()          // back from LoginActivity
        val header = screen.findViewById<NavigationView>(R.id.navegacionLateral).getHeaderView(0)
        val available = header.findViewById<SwitchCompat>(R.id.scAvailable)
        val located = header.findViewById<CheckBox>(R.id.cbGeolocation)
        // Both header controls start checked for the account newDoctor creates.
        assertTrue(available.isChecked && located.isChecked)
        // Each click waits 1500 for the update it sends.
        available.performClick(); idleUntil(1500) { false }
        located.performClick(); idleUntil(1500) { false }
        assertEquals(0, PerfilUtil.obtenerDatosUsuario()!!._usuAvailable)
        assertEquals(0, PerfilUtil.obtenerDatosUsuario()!!._usuLocalizable)
        // Logging out and in again reloads the user from TestBackend, so the zeros below show that
        // the server kept both changes, not only the local copy.
        PerfilUtil.cerrarSesion()
        signIn(email)
        assertEquals(0, PerfilUtil.obtenerDatosUsuario()!!._usuAvailable)
        assertEquals(0, PerfilUtil.obtenerDatosUsuario()!!._usuLocalizable)
    }

    @Test
    fun logOutAsksClearsTheSessionAndGoesHome() {
        signIn("carla.ibarra@dpl.test", "Carla12345")
        val screen = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        screen.drawerItem(R.id.menu_salir)
        assertTrue("¿Desea cerrar su sesión?" in dialogTexts())
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.accion_aceptar))
        assertFalse(PerfilUtil.sesionIniciada())
        assertEquals(SearchActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Se cerro su sesion", ShadowToast.getTextOfLatestToast())
        // Once logged out, item 12 reads menu_login again.
        assertEquals(screen.getString(R.string.menu_login), screen.findViewById<NavigationView>(R.id.navegacionLateral).menu.getItem(12).title)
    }

    @Test
    fun helpFacebookInstagramAndShareSendTheStoredSettings() {
        // Every intent below is built from stored settings, so the settings are loaded first.
        loadSettings()
        val screen = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val pref = Preference(screen)
        // Each call takes the next started intent off the queue, so every item is checked right
        // after its own tap.
        fun next() = shadowOf(screen).nextStartedActivity
        screen.drawerItem(R.id.menu_help)
        next().let {
            assertEquals("com.whatsapp", it.`package`)
            assertEquals("521${pref.getValueString("whatsapp")}@s.whatsapp.net", it.getStringExtra("jid"))
        }
        screen.drawerItem(R.id.menu_fb)
        assertEquals(pref.getValueString("facebook"), next().dataString)
        // The menu_tw item opens Instagram with the stored instagram value.
        screen.drawerItem(R.id.menu_tw)
        next().let { assertEquals("com.instagram.android", it.`package`); assertEquals(pref.getValueString("instagram"), it.dataString) }
        screen.drawerItem(R.id.menu_compartir)
        next().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // Sharing goes through a chooser, and the stored text rides in the wrapped intent's
            // EXTRA_TEXT.
            assertEquals(pref.getValueString("share"), it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        }
    }
}
