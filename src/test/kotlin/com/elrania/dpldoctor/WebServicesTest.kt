package com.elrania.dpldoctor

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.InsurerTask
import com.elrania.dpldoctor.tasks.LoginTask
import com.elrania.dpldoctor.tasks.RegistryTask
import com.elrania.dpldoctor.tasks.VerifyAccountTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Issue 3: the real tasks, through RetrofitClient, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebServicesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Records what a task hands to its callback. */
    private class Probe<T> : CallbackObject<T>, CallbackObjectList<T>, LoginTask.RetornoSesion {
        var value: Any? = null
        var list: List<T>? = null
        var failure: String? = null
        var sesion: Pair<Int, String>? = null
        var ended = false
        override fun chargingStarted() {}
        override fun successfulResult() { ended = true }
        override fun failedQuery(reason: String?) { failure = reason; ended = true }
        override fun obtainedValue(valor: T) { value = valor }
        override fun showList(list: List<T>?) { this.list = list }
        override fun withoutResult() { list = emptyList() }
        override fun sesionValida(validate: Int, error: String) { sesion = validate to error }
        override fun requerirValidacion(usuario: User) { value = usuario }
    }

    @Before
    fun pointAtStandIn() { TestBackend.backend }

    private fun register(email: String): User {
        val probe = Probe<User>()
        RegistryTask(context, probe).start("Dra. Prueba", email, "Clave123", "1")
        assertTrue(idleUntil { probe.ended })
        return probe.value as User
    }

    private fun verify(user: User, code: String): SimpleResponse {
        val probe = Probe<SimpleResponse>()
        VerifyAccountTask(context, probe).start(user, code)
        assertTrue(idleUntil { probe.ended })
        return probe.value as SimpleResponse
    }

    private fun login(email: String, password: String): Probe<Any> {
        val probe = Probe<Any>()
        LoginTask(context, probe).start(email, password)
        assertTrue(idleUntil { probe.ended })
        return probe
    }

    @Test
    fun catalogueTaskFillsTheList() {
        val probe = Probe<Insurer>()
        InsurerTask(context, probe).start()
        assertTrue(idleUntil { probe.ended })
        assertNull(probe.failure)
        assertTrue(probe.list!!.isNotEmpty())
        assertTrue(probe.list!!.all { it.getItemId() != null && it.toString() != "Red/Aseguradora" })
    }

    @Test
    fun registerVerifyThenLogIn() {
        val email = "nueva.${System.nanoTime()}@dpl.test"
        val user = register(email)
        assertEquals(email, user.email)
        assertEquals(1, verify(user, TestBackend.code(email)!!).status)
        val probe = login(email, "Clave123")
        assertEquals(1, probe.sesion!!.first)
        assertTrue(PerfilUtil.sesionIniciada())
        assertEquals(email, PerfilUtil.obtenerDatosUsuario()!!.email)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val probe = login("ana.torres@dpl.test", "otra")
        assertEquals(0, probe.sesion!!.first)
        assertEquals("Usuario o contraseña incorrectos", probe.sesion!!.second)
        assertFalse(PerfilUtil.sesionIniciada())
    }

    @Test
    fun wrongCodeIsRefused() {
        val email = "codigo.${System.nanoTime()}@dpl.test"
        val user = register(email)
        assertTrue(verify(user, "no-es").status != 1)
        assertTrue(login(email, "Clave123").value is User) // still asks for the code
        assertFalse(PerfilUtil.sesionIniciada())
    }

    @Test
    fun usedEmailShowsTheServersReason() {
        // The dialog inflates DialogAlertaBinding through the app's whole DataBinderMapperImpl
        assumeTrue(runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess)
        val probe = Probe<User>()
        RegistryTask(ContextThemeWrapper(context, R.style.AppTheme), probe).start("Otra", "ana.torres@dpl.test", "x", "1")
        assertTrue(idleUntil { probe.ended })
        assertNull(probe.value)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(texts(dialog.window!!.decorView).contains("El correo ya se encuentra registrado"))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
