/*
 * Runs the app's network tasks under Robolectric against TestBackend and checks what each one
 * gives back, along with the session PerfilUtil keeps afterwards. Every test wraps a task's start
 * in call, which passes in it as the task's second argument and returns a probe; the assertions
 * read its value, list, failure or sesion. Accounts follow the order the backend needs: register,
 * verify with the code TestBackend holds for the email, then log in.
 */
package com.elrania.dpldoctor

import android.content.Context
import android.view.ContextThemeWrapper
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.AvailableTask
import com.elrania.dpldoctor.tasks.InsurerTask
import com.elrania.dpldoctor.tasks.RegistryTask
import com.elrania.dpldoctor.tasks.VerifyAccountTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The real tasks, through RetrofitClient, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebServicesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * TestBackend.backend is read only for the effect of the read, before each test starts a task.
     */
    @Before
    fun pointAtStandIn() { TestBackend.backend }

    /**
     * The cast fails the test at once when the task produced no User, as for an address already
     * registered.
     */
    private fun register(email: String) =
        call<User> { RegistryTask(context, it).start("Dra. Prueba", email, "Clave123", "1") }.value as User

    private fun verify(user: User, code: String) =
        call<SimpleResponse> { VerifyAccountTask(context, it).start(user, code) }.value as SimpleResponse

    @Test
    fun catalogueTaskFillsTheList() {
        val probe = call<Insurer> { InsurerTask(context, it).start() }
        assertNull(probe.failure)
        assertTrue(probe.list!!.isNotEmpty())
        assertTrue(probe.list!!.all { it.getItemId() != null && it.toString() != "Red/Aseguradora" })
    }

    @Test
    fun registerVerifyThenLogIn() {
        // The nanoTime suffix gives a fresh address on each run, since an address that is already
        // registered is refused.
        val email = "nueva.${System.nanoTime()}@dpl.test"
        val user = register(email)
        assertEquals(email, user.email)
        // Status 1 is acceptance; the wrong-code test expects any other value.
        assertEquals(1, verify(user, TestBackend.code(email)!!).status)
        val probe = logIn(email)
        // On login, sesion.first is 1 for success, or 0 with the refusal text in second.
        assertEquals(1, probe.sesion!!.first)
        assertTrue(PerfilUtil.sesionIniciada())
        assertEquals(email, PerfilUtil.obtenerDatosUsuario()!!.email)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val probe = logIn("ana.torres@dpl.test", "otra")
        assertEquals(0, probe.sesion!!.first)
        assertEquals("Usuario o contraseña incorrectos", probe.sesion!!.second)
        assertFalse(PerfilUtil.sesionIniciada())
    }

    @Test
    fun wrongCodeIsRefused() {
        val email = "codigo.${System.nanoTime()}@dpl.test"
        val user = register(email)
        assertTrue(verify(user, "no-es").status != 1)
        assertTrue(logIn(email).value is User) // still asks for the code
        assertFalse(PerfilUtil.sesionIniciada())
    }

    @Test
    fun refusedAvailabilityIsAFailure() {
        // A refusal reaches the probe as failure text, not as a value.
        assertEquals("Usuario no encontrado", call<Any> { AvailableTask(context, it).start("0", "1") }.failure)
    }

    @Test
    fun usedEmailShowsTheServersReason() {
        // This refusal ends in a dialog rather than a value, so the task gets a context themed
        // with AppTheme, and the reason is read from the latest dialog's views.
        val probe = call<User> { RegistryTask(ContextThemeWrapper(context, R.style.AppTheme), it).start("Otra", "ana.torres@dpl.test", "x", "1") }
        assertNull(probe.value)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(texts(dialog.window!!.decorView).contains("El correo ya se encuentra registrado"))
    }
}
