/*
 * Drives notifications, the FAQ list, the contact form, the settings screen and the web view under
 * Robolectric with TestBackend, using the helpers in AccountTest's file in this package.
 * Notifications are opened through the drawer and built from the intent it starts. The
 * notification test first creates one by starting an InterconsultationTask for the signed-in
 * doctor, so exactly one row is expected. Outcomes are read from dialogs, started intents, row
 * views and the WebView's last loaded URL.
 */
package com.elrania.dpldoctor.account

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.TestBackend
import com.elrania.dpldoctor.call
import com.elrania.dpldoctor.loadSettings
import com.elrania.dpldoctor.newDoctor
import com.elrania.dpldoctor.texts
import com.elrania.dpldoctor.idleUntil
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.activities.*
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.InterconsultationTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Notifications, FAQ, contact, the settings screen and the web view. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    @Before
    fun standIn() { TestBackend.backend }

    private fun notifications(): NotificationsActivity {
        val home = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        home.drawerItem(R.id.menu_notificaciones)
        return Robolectric.buildActivity(NotificationsActivity::class.java, home.started()).setup().get()
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions; with one or three rows the
     * two coincide.
     */
    private fun RecyclerView.title(row: Int) = getChildAt(row).findViewById<TextView>(R.id.tvTitle)

    /** Drags [row] across the list to the right, as a finger does. */
    private fun RecyclerView.swipe(row: Int) {
        val child = getChildAt(row)
        // The touches run along the vertical middle of the row.
        val y = child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) =
            dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        // Ten moves, 16 ms apart, each a tenth of the width further right: for a width of 480 they
        // fall at 58, 106 and so on up to 490.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + i * width / 10f, i * 16L)
        // Lifts at the right edge, 176 ms after the press.
        touch(MotionEvent.ACTION_UP, width.toFloat(), 176)
        // Advances the clock one second so the swipe's animation and the work it triggers can
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun notificationsListTheDoctorsOwnAndSwipingMarksOneRead() {
        signIn(newDoctor().email)
        // An interconsultation carrying the signed-in doctor's id gives the single notification
        // listed below, titled Solicitada.
        call<Response> { InterconsultationTask(RuntimeEnvironment.getApplication(), it)
            .start("1", PerfilUtil.obtenerDatosUsuario()!!.id.toString(), "1", "1", "1", "0000-00-00", "", "", "", "", "1") }
        val list = notifications().findViewById<RecyclerView>(R.id.rvNotifications)
        // Waits up to 30000 for that row to load.
        assertTrue(idleUntil(30000) { list.childCount == 1 })
        assertEquals("Solicitada", list.title(0).text.toString())
        // The title is bold before the swipe and not bold after it.
        assertEquals(Typeface.BOLD, list.title(0).typeface.style)
        list.swipe(0)
        idleUntil(1500) { false }
        // A new screen reloads the list, so a plain title shows the change was kept and not only
        // redrawn.
        val again = notifications().findViewById<RecyclerView>(R.id.rvNotifications)
        assertTrue(idleUntil { again.childCount == 1 })
        // A null typeface gives a null style here, which also counts as not bold.
        assertNotEquals(Typeface.BOLD, again.title(0).typeface?.style)
    }

    @Test
    fun withoutNotificationsTheAppSaysSo() {
        notifications()
        // With no notification created in this test, a dialog reports the empty list.
        assertTrue(idleUntil { "No tienes notificaciones" in dialogTexts() })
    }

    @Test
    fun faqQuestionsExpandAndCollapse() {
        val list = Robolectric.buildActivity(FAQActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rvfaq)
        // TestBackend's FAQ gives three rows, and the second row is checked.
        assertTrue(idleUntil { list.childCount == 3 })
        val row = list.getChildAt(1)
        assertEquals("¿Cómo solicito una interconsulta?", row.findViewById<TextView>(R.id.question).text.toString())
        val answer = row.findViewById<TextView>(R.id.answer)
        assertEquals("Busca un médico, abre su perfil y elige programar o urgente.", answer.text.toString())
        // Tapping the question row shows the answer; tapping it again hides the answer.
        row.findViewById<View>(R.id.llQuestion).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        row.findViewById<View>(R.id.llQuestion).performClick()
        assertEquals(View.GONE, answer.visibility)
    }

    private fun contact(name: String, email: String, message: String) =
        Robolectric.buildActivity(ContactActivity::class.java).setup().get().apply {
            type(R.id.name, name); type(R.id.email, email); type(R.id.message, message)
            // apply returns the activity once send has been tapped, with no idling.
            findViewById<View>(R.id.enviar).performClick()
        }

    @Test
    fun contactSendsTheMessage() {
        contact("Dra. Contacto", "contacto@dpl.test", "Quiero saber más")
        assertTrue(idleUntil { "Gracias por escribirnos, te responderemos pronto" in dialogTexts() })
    }

    @Test
    fun contactRefusesAnEmptyMessageOrAMalformedEmailBeforeCalling() {
        // Each case pairs the two inputs with the string naming the field the dialog must list: an
        // empty message names mensaje, and no-es-correo names hint_email.
        for ((email, message, field) in listOf(Triple("contacto@dpl.test", "", R.string.mensaje), Triple("no-es-correo", "Hola", R.string.hint_email))) {
            val screen = contact("Dra. Contacto", email, message)
            val shown = dialogTexts().joinToString()
            assertTrue(shown, shown.contains("Revisa los siguientes datos") && shown.contains(screen.getString(field)))
            idleUntil(500) { false }
            // After 500 of idling no thanks dialog appeared, so nothing was sent.
            assertFalse(dialogTexts().any { it.startsWith("Gracias") })
        }
    }

    @Test
    fun settingsScreenOpensItsItems() {
        loadSettings()
        val screen = Robolectric.buildActivity(ConfiguracionActivity::class.java).setup().get()
        val pref = Preference(screen)
        screen.findViewById<View>(R.id.disponibilidad).performClick()
        // Logged out, disponibilidad shows a dialog instead of opening its screen; dialogTexts
        // idles before it reads.
        assertTrue("Debe iniciar sesión para configurar disponibilidad" in dialogTexts())
        screen.findViewById<View>(R.id.acercaDe).performClick()
        assertTrue(idleUntil { dialogTexts().any { it.startsWith("DPL Doctor une a médicos") } })
        screen.findViewById<View>(R.id.faqs).performClick()
        assertEquals(FAQActivity::class.java.name, screen.started().component!!.className)
        // terms and aviso each open WebViewActivity with the stored term or privacy value as url
        // and with their own title.
        for ((id, key, title) in listOf(Triple(R.id.terms, "term", R.string.titulo_terminos), Triple(R.id.aviso, "privacy", R.string.titulo_aviso))) {
            screen.findViewById<View>(id).performClick()
            val web = screen.started()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(pref.getValueString(key), web.getStringExtra("url"))
            assertEquals(screen.getString(title), web.getStringExtra("title"))
        }
        signIn("diego.fuentes@dpl.test", "Diego12345")
        // A screen built after signIn opens DisponibilidadActivity from the same item.
        val logged = Robolectric.buildActivity(ConfiguracionActivity::class.java).setup().get()
        logged.findViewById<View>(R.id.disponibilidad).performClick()
        assertEquals(DisponibilidadActivity::class.java.name, logged.started().component!!.className)
    }

    @Test
    fun webViewLoadsTheDocumentThroughTheViewerWithItsTitle() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", "https://docs.dpl.test/terminos.pdf").putExtra("title", "Términos y condiciones")
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fdocs.dpl.test%2Fterminos.pdf",
            shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The toolbar title is read after a short idle.
        idleUntil(200) { false }
        assertTrue("Términos y condiciones" in texts(screen.findViewById(R.id.toolbar)))
    }
}
