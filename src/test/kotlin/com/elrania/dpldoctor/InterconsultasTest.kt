/*
 * Exercises interconsultations between doctors created per test. It covers the requester's list
 * and detail, the receiver's list and detail with reject and accept-and-pay, rating, deletion and
 * the date-filtered history. ScreensTest holds the shared helpers: it registers doctors, creates
 * requests straight through the app's tasks with call, opens activities from captured Intents, and
 * finds dialogs and list rows by their visible text while idling. A typical test seeds data with
 * tasks, switches the logged-in doctor with logIn, opens a list screen, clicks a row's control,
 * follows the started Intent into the next screen and presses dialog buttons by label. Tests that
 * set TestBackend.backend.chargesApproved to true reset it in finally, so later tests start with
 * it false.
 */
package com.elrania.dpldoctor

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.adapter.AdapterHistory
import com.elrania.dpldoctor.adapter.AdapterInterReceived
import com.elrania.dpldoctor.adapter.AdapterRequestConsultation
import com.elrania.dpldoctor.activities.*
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.*
import com.google.gson.Gson
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screen-test helpers shared by InterconsultasTest and PagosTest: fresh doctors, the real tasks, dialogs and list rows. */
abstract class ScreensTest {
    /**
     * Serves as the Context for the tasks the helpers run directly.
     */
    protected val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Reaching TestBackend.backend before each test is the whole step.
     */
    @Before
    fun pointAtStandIn() { TestBackend.backend }

    /** A registered, verified doctor: e-mail to user id. */
    protected fun doctor(name: String) = newDoctor(name).let { it.email to it.id }

    /**
     * Sends one request from one doctor id to another. The date defaults to today in ISO form, and
     * the fixed time, specialty, procedure and notes are what later tests look for on cards and
     * the detail.
     */
    protected fun request(from: Long, to: Long, date: String = LocalDate.now().toString()) = call<Response> {
        InterconsultationTask(app, it).start("$from", "$to", "1", "1", "1", date, "10:00", "Cardiología", "Valoración prequirúrgica", "Sin alergias", "0")
    }

    /**
     * The !! fails the test if the task's response carries no list.
     */
    protected fun requested(id: Long) = call<Interconsultation> { InterRequestedTask(app, it).start("$id") }.list!!

    /**
     * A null Intent lets Robolectric build the activity with its default one.
     */
    protected fun <A : Activity> open(c: Class<A>, i: Intent? = null): A = Robolectric.buildActivity(c, i).setup().get()

    /**
     * Keeps only dialogs still showing, since dismissed ones stay in ShadowDialog's record.
     */
    protected fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }
    protected fun dialogWith(text: String) = dialogs().lastOrNull { d -> texts(d.window!!.decorView).any { text in it } }
    protected fun awaitDialog(text: String) = assertTrue("dialog '$text'", idleUntil { dialogWith(text) != null })
    /**
     * Searches depth-first for an exact match on the full text; Buttons are TextViews, so dialog
     * buttons are found by label.
     */
    protected fun find(v: View, label: String): View? = when {
        v is TextView && v.text.toString() == label -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), label) }
        else -> null
    }
    /** Presses [button] on the showing dialog that says [text]. */
    protected fun press(text: String, button: String = "Aceptar") {
        // Waits until the button has a click listener, not merely until the dialog shows, since a
        // dialog may appear before its buttons are wired. It then looks the dialog up again and
        // clicks, and 300 of idling lets the click's work run.
        assertTrue("dialog '$text'", idleUntil { dialogWith(text)?.let { find(it.window!!.decorView, button) }?.hasOnClickListeners() == true })
        find(dialogWith(text)!!.window!!.decorView, button)!!.performClick(); idleUntil(300) { false }
    }
    /** The rating dialog, once shown and bound. */
    protected fun rating(): View {
        // Tells the rating dialog apart by its enviar view having a listener, which also means the
        // dialog is bound.
        val bound = { dialogs().lastOrNull { it.findViewById<View>(R.id.enviar)?.hasOnClickListeners() == true } }
        assertTrue(idleUntil { bound() != null })
        return bound()!!.window!!.decorView
    }
    protected fun row(a: Activity, list: Int, name: String): View {
        val rv = a.findViewById<RecyclerView>(list)
        // Each failed poll scrolls the list 100 pixels so rows below the screen get laid out; let
        // { false } keeps that poll's result false.
        assertTrue("row $name", idleUntil { rv.adapter != null && ((0 until rv.childCount).any { texts(rv.getChildAt(it)).any { t -> name in t } } || rv.scrollBy(0, 100).let { false }) })
        // Uses a substring match, so a partial name finds the row; the first matching child wins.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).any { t -> name in t } }
    }

}

/** Interconsultations between two fresh doctors, through the screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class InterconsultasTest : ScreensTest() {
    /**
     * A logs in and schedules a request to B from a detail screen opened with a minimal Doctor.
     * The card in A's requested list then shows the date reformatted.
     */
    @Test
    fun requestFromDoctorDetailAppearsInRequestedList() {
        val (a, aId) = doctor("Alma Solicita"); val (_, bId) = doctor("Beto Recibe")
        logIn(a)
        // The Doctor carries only B's id and name.
        val doc = Gson().fromJson("{\"usu_id\":$bId,\"usu_nombre\":\"Beto Recibe\"}", Doctor::class.java)
        // The cast picks the Parcelable overload of putExtra.
        val detail = open(DoctorDetailActivity::class.java, Intent(app, DoctorDetailActivity::class.java).putExtra("doctor", doc as android.os.Parcelable))
        assertTrue(idleUntil { "Beto Recibe" in texts(detail.window.decorView) })
        detail.findViewById<View>(R.id.programar).performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(ProgramarInterActivty::class.java.name, next.component!!.className)
        val prog = open(ProgramarInterActivty::class.java, next)
        val city = prog.findViewById<Spinner>(R.id.selectorCity); val hosp = prog.findViewById<Spinner>(R.id.selectorHospital)
        // Keeping the first hospital adapter lets the next wait tell a reload apart from the full
        // list already there.
        assertTrue(idleUntil { city.adapter.count > 1 }); val allHospitals = hosp.adapter; city.setSelection(1)
        // the city's own hospitals come in a new adapter (the first selection loaded them all)
        assertTrue(idleUntil { hosp.adapter !== allHospitals && hosp.adapter.count > 1 }); hosp.setSelection(1); idleUntil(300) { false }
        // Sets date and time as text, skipping the pickers; the card later shows this date as
        // 15/07/2031 09:30.
        prog.findViewById<TextView>(R.id.tvDate).text = "15/JULIO/2031"
        prog.findViewById<TextView>(R.id.tvHour).text = "09:30"
        prog.findViewById<TextView>(R.id.etProcess).text = "Valoración prequirúrgica"
        prog.findViewById<View>(R.id.applyFor).performClick()
        press("Se envió tu solicitud de interconsulta a Beto Recibe")
        assertEquals(SearchActivity::class.java.name, shadowOf(prog).nextStartedActivity.component!!.className)
        val list = open(InterSolicitadasActivity::class.java)
        val card = texts(row(list, R.id.rvInter, "Beto Recibe"))
        // The card's texts serve as the failure message.
        assertTrue(card.toString(), card.any { "15/07/2031 09:30" in it } && "Valoración prequirúrgica" in card && "Tipo" !in card)
        // A fresh request is expected at status 3; declinedChargeLeavesItPending expects the same
        // value after a failed charge.
        assertEquals(3, requested(aId).single().status)
    }

    /**
     * Cancelling is confirmed and acknowledged in two dialogs, and the reopened list shows the row
     * as cancelled. Its icon then deletes the row, leaving the empty-list dialog.
     */
    @Test
    fun requesterCancelsWithWarningThenDeletes() {
        val (a, aId) = doctor("Ana Cancela"); val (_, bId) = doctor("Beto Cancelado")
        request(aId, bId); logIn(a)
        val list = open(InterSolicitadasActivity::class.java)
        row(list, R.id.rvInter, "Beto Cancelado").findViewById<View>(R.id.icon).performClick()
        press("Desea cancelar la Interconsulta")
        press("Interconsulta cancelada")
        // A new activity reads the list again instead of relying on the old screen's rows.
        val again = open(InterSolicitadasActivity::class.java)
        val card = row(again, R.id.rvInter, "Beto Cancelado")
        assertTrue("Cancelada" in texts(card) && "Padecimiento" !in texts(card))
        card.findViewById<View>(R.id.icon).performClick()
        press("¿Desea eliminar la interconsulta?")
        awaitDialog("Se ha eliminado la interconsulta")
        awaitDialog("Por el momento no cuentas con interconsultas solicitadas.")
    }

    @Test
    fun requestedDetailShowsTheRequestCallsAndWhatsApps() {
        val (a, aId) = doctor("Ari Detalle")
        request(aId, 1); logIn(a)   // Ana Torres has a phone
        val list = open(InterSolicitadasActivity::class.java)
        row(list, R.id.rvInter, "Ana Torres").findViewById<View>(R.id.llType).performClick()
        val detail = open(DetalleInterSolicitadaActivity::class.java, shadowOf(list).nextStartedActivity)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), listOf("Ana Torres Ruiz", "Valoración prequirúrgica", "Cardiología", "Sin alergias").all { it in shown })
        // Grants CALL_PHONE before the tap so the phone button can start ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.findViewById<View>(R.id.phone).performClick()
        assertEquals(Intent.ACTION_CALL, shadowOf(detail).nextStartedActivity.action)
        detail.findViewById<View>(R.id.whatsapp).performClick()
        assertEquals("com.whatsapp", shadowOf(detail).nextStartedActivity.`package`)
    }

    /**
     * B rejects from the received detail, which then finishes; after switching to A, the requested
     * card reads Rechazada.
     */
    @Test
    fun receiverRejectsAndRequesterSeesItRejected() {
        val (a, aId) = doctor("Alba Rechazo"); val (b, bId) = doctor("Bruno Rechaza")
        request(aId, bId); logIn(b)
        val list = open(InterRecibidasActivity::class.java)
        row(list, R.id.recyclerView, "Alba Rechazo").findViewById<View>(R.id.llType).performClick()
        val detail = open(DetalleInterRecibidaActivity::class.java, shadowOf(list).nextStartedActivity)
        // The received detail opens with a dialog that is dismissed before its buttons are used.
        press("Te solicitaron una interconsulta")
        detail.findViewById<View>(R.id.rechazar).performClick()
        press("Se ha rechazado la interconsulta con exito.")
        assertTrue(detail.isFinishing)
        logIn(a)
        assertTrue("Rechazada" in texts(row(open(InterSolicitadasActivity::class.java), R.id.rvInter, "Bruno Rechaza")))
    }

    /** B opens the received request, accepts (price shown) and pays with a card on MetodosPagoActivity. */
    private fun acceptAndPay(b: String, bId: Long, from: String): MetodosPagoActivity {
        loadSettings()   // the home screen keeps the settings ("price")
        // Registers B's card before the login, so MetodosPagoActivity lists it by its masked last
        // digits.
        call<Response> { AddPaymentCardTask(app, it).start("$bId", "1", "B", "4111111111111111", "Banco", "12", "2030", "123") }
        logIn(b)
        val list = open(InterRecibidasActivity::class.java)
        row(list, R.id.recyclerView, from).findViewById<View>(R.id.llType).performClick()
        val detail = open(DetalleInterRecibidaActivity::class.java, shadowOf(list).nextStartedActivity)
        press("Te solicitaron una interconsulta")
        detail.findViewById<View>(R.id.aceptar).performClick()
        // The acceptance dialog states the price; pressing Aceptar on it starts the payment screen
        // with type inter.
        press("150 pesos")
        val pay = shadowOf(detail).nextStartedActivity
        assertEquals("inter", pay.getStringExtra("type"))
        val metodos = open(MetodosPagoActivity::class.java, pay)
        // Tapping the card starts the charge; each caller checks the outcome itself.
        row(metodos, R.id.rvPayment, "**1111").findViewById<View>(R.id.paymentCard).performClick()
        return metodos
    }

    @Test
    fun declinedChargeLeavesItPending() {
        val (_, aId) = doctor("Ada Pendiente"); val (b, bId) = doctor("Blas Sinfondos")
        request(aId, bId)
        acceptAndPay(b, bId, "Ada Pendiente")
        awaitDialog("Lo sentimos tenemos problemas para comunicarnos con la plataforma DPL")
        assertEquals(3, requested(aId).single().status)
    }

    @Test
    fun approvedChargeAcceptsOnBothSides() {
        val (a, aId) = doctor("Abril Aceptada"); val (b, bId) = doctor("Bere Acepta")
        request(aId, bId)
        // The finally resets the flag even if an assertion fails, so later tests see charges
        // declined again.
        TestBackend.backend.chargesApproved = true
        try {
            val metodos = acceptAndPay(b, bId, "Abril Aceptada")
            press("Pago exitoso")
            assertTrue(metodos.isFinishing)
        } finally { TestBackend.backend.chargesApproved = false }
        // Still logged in as B; icon_two on the received row reports that no rating exists yet.
        row(open(InterRecibidasActivity::class.java), R.id.recyclerView, "Abril Aceptada").findViewById<View>(R.id.icon_two).performClick()
        awaitDialog("Aún no evalúan la interconsulta.")
        logIn(a)
        assertTrue("Aceptada" in texts(row(open(InterSolicitadasActivity::class.java), R.id.rvInter, "Bere Acepta")))
    }

    @Test
    fun requesterRatesAcceptedThenReceiverSeesRatingAndDeletes() {
        val (a, aId) = doctor("Aida Califica"); val (b, bId) = doctor("Beni Calificado")
        request(aId, bId)
        val inter = call<Interconsultation> { InterReceivedTask(app, it).start("$bId") }.list!!.single()
        call<Response> { AddPaymentCardTask(app, it).start("$bId", "2", "B", "5555555555554444", "Banco", "01", "2031", "321") }
        val card = call<com.elrania.dpldoctor.model.PaymentMethod> { PaymentMethodsTask(app, it).start("$bId") }.list!!.single()
        TestBackend.backend.chargesApproved = true
        // Approval is on only for the one AcceptInterTask call.
        try { call<Response> { AcceptInterTask(app, it).start("${inter.interId}", "$bId", "${card.id}") } }
        finally { TestBackend.backend.chargesApproved = false }
        logIn(a)
        row(open(InterSolicitadasActivity::class.java), R.id.rvInter, "Beni Calificado").findViewById<View>(R.id.icon).performClick()
        val rate = rating()
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        rate.findViewById<View>(R.id.enviar).performClick()
        awaitDialog("Se envio la calificaión")
        logIn(b)
        val received = row(open(InterRecibidasActivity::class.java), R.id.recyclerView, "Aida Califica")
        received.findViewById<View>(R.id.icon_two).performClick()
        awaitDialog("Evaluación de la intetrconsulta.")
        // The receiver's evaluation dialog shows the 4 stars A sent.
        assertEquals(4f, dialogWith("Evaluación")!!.findViewById<RatingBar>(R.id.ratingBar).rating)
        dialogWith("Evaluación")!!.findViewById<View>(R.id.cerrar).performClick()
        received.findViewById<View>(R.id.icon_three).performClick()
        press("¿Desea eliminar la interconsulta?")
        // Deletion is done once the loading dialog closes; only then is the list reopened.
        assertTrue(idleUntil { dialogWith("Espera un momento") == null })
        open(InterRecibidasActivity::class.java)
        awaitDialog("Lo sentimos no tienes interconsultas generadas con estos datos.")
    }

    /**
     * Builds an Interconsultation from JSON with only a few fixed fields; status, type and score
     * vary per item.
     */
    private fun inter(status: Int, type: Int = 0, score: Int = 0) = Gson().fromJson("{\"inter_id\":1,\"inter_status\":$status," +
        "\"inter_tipo\":$type,\"inter_calif\":$score,\"inter_fecha\":\"2020-01-10\",\"inter_hora\":\"10:00\",\"nombre\":\"Rita\"}", Interconsultation::class.java)

    /**
     * Binds the three list adapters directly on a bare AppCompatActivity with hand-made items, so
     * each row's binding is checked without screens or server lists.
     */
    @Test
    fun reusedRowsShowOnlyTheirOwnItem() {
        val host = open(AppCompatActivity::class.java); val parent = FrameLayout(host)
        val history = AdapterHistory(host, host, listOf(inter(3, type = 1), inter(3), inter(3, score = 4)), QualifyTask(host, Probe<Any>()))
        history.reused(parent, 0, 1).run { assertTrue(type.visibility == View.GONE && lltype.background == null && icon.hasOnClickListeners()) }
        assertEquals(View.VISIBLE, history.reused(parent, 2, 1).icon.visibility) // unrated again: its rating button
        // The items span statuses 1, 2, 4 and 9, so each check below meets a row with a different
        // status.
        val received = AdapterInterReceived(host, host, listOf(inter(1, score = 4), inter(2), inter(4), inter(9)), DeleteInterconsultationTask(host, Probe()))
        received.reused(parent, 0, 1).run { assertTrue(!iconTwo.hasOnClickListeners() && !iconThree.hasOnClickListeners() && iconThree.background == null) }
        assertEquals(View.VISIBLE, received.reused(parent, 2, 1).itemView.visibility)
        assertEquals(View.VISIBLE, received.reused(parent, 3, 1).icon.visibility)
        val requested = AdapterRequestConsultation(host, host, listOf(inter(4), inter(2), inter(3), inter(9)),
            DeleteInterconsultationTask(host, Probe()), CancelInterconsultationTask(host, Probe<Any>()), QualifyTask(host, Probe<Any>()))
        assertEquals(View.VISIBLE, requested.reused(parent, 0, 2).itemView.visibility)
        assertEquals("", requested.reused(parent, 1, 2).status.text.toString()) // not "Rechazada"
        assertEquals(View.VISIBLE, requested.reused(parent, 3, 2).icon.visibility)
        assertTrue(idleUntil { dialogWith("Espera un momento") == null }) // each row's photo has arrived
    }

    /**
     * Creates two requests two months apart; a March-only range must list just the first, and
     * rating from that row stores score 5 on it.
     */
    @Test
    fun historyBetweenDatesAndRateFromIt() {
        val (a, aId) = doctor("Aurora Historia"); val (_, bId) = doctor("Bento Historia")
        request(aId, bId, "2020-03-10"); request(aId, bId, "2020-05-20"); logIn(a)
        val h = open(HistorialInterActivity::class.java)
        // Types the range in the screen's day/month-name/year text form.
        h.findViewById<TextView>(R.id.tvDate1).text = "01/MARZO/2020"
        h.findViewById<TextView>(R.id.tvDate2).text = "31/MARZO/2020"
        h.findViewById<View>(R.id.btnConsult).performClick()
        val row = row(h, R.id.recyclerView, "Bento Historia")
        // itemCount counts the whole adapter, so the May request is proven absent, not just off
        // screen.
        assertEquals(1, h.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertTrue(texts(row).any { "10/03/2020" in it })
        row.findViewById<View>(R.id.icon).performClick()
        val rate = rating()
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        rate.findViewById<View>(R.id.enviar).performClick()
        awaitDialog("Se envio la calificaión")
        assertEquals(5f, requested(aId).first { it.date == "2020-03-10" }.score)
    }
}
