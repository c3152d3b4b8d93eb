/*
 * Exercises the payment screens under Robolectric against the backend that TestBackend starts:
 * buying a membership, the account statement, invoicing and the card list. Each test creates its
 * own doctor, usually registers a card through AddPaymentCardTask before logging in, then drives
 * activities through the ScreensTest helpers and checks dialogs, toasts, started intents and what
 * the backend's list tasks return. Charges are declined unless TestBackend.backend.chargesApproved
 * is set, and each test that sets it clears it in a finally block. The private helpers call the
 * real tasks through call, which fails unless the probe reports the task ended in time.
 */
package com.elrania.dpldoctor

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.elrania.dpldoctor.activities.*
import com.elrania.dpldoctor.model.Bill
import com.elrania.dpldoctor.model.PaymentMethod
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddPaymentCardTask
import com.elrania.dpldoctor.tasks.BuyMembershipTask
import com.elrania.dpldoctor.tasks.ListBillTask
import com.elrania.dpldoctor.tasks.PaymentMethodsTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Payments (memberships, cards, statement, invoice, clinic) for a fresh logged-in doctor. */
@RunWith(RobolectricTestRunner::class)
class PagosTest : ScreensTest() {
    /**
     * Registers a card for user [id] with every field filled, so only the number varies; the
     * default number ends in 1111, which the payment list shows as "**1111".
     */
    private fun card(id: Long, number: String = "4111111111111111") =
        call<Response> { AddPaymentCardTask(app, it).start("$id", "1", "Titular", number, "Banco", "12", "2030", "123") }
    /**
     * The list stays null if the task ended through failedQuery, so the !! throws there, while an
     * account with no rows comes back as an empty list through withoutResult.
     */
    private fun bills(id: Long) = call<Bill> { ListBillTask(app, it).start("$id") }.list!!
    private fun cards(id: Long) = call<PaymentMethod> { PaymentMethodsTask(app, it).start("$id") }.list!!

    /** Buys [title] from the memberships screen, paying with the only card; returns the payment screen. */
    private fun buy(title: String): MetodosPagoActivity {
        // The purchase needs the card to exist before this is called, since the only interaction
        // on the payment screen is tapping that card's row.
        val memberships = open(MembresiasActivity::class.java)
        row(memberships, R.id.rvMembership, title).findViewById<View>(R.id.btnBuy).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it has to be read here
        // before anything else starts an activity.
        val pay = shadowOf(memberships).nextStartedActivity
        assertEquals("membership", pay.getStringExtra("type"))
        // Opening the payment screen with the started intent carries the "membership" type to it;
        // opened without that intent it is the plain card list.
        val metodos = open(MetodosPagoActivity::class.java, pay)
        row(metodos, R.id.rvPayment, "**1111").findViewById<View>(R.id.paymentCard).performClick()
        return metodos
    }

    /**
     * Each click is followed at once by reading the next started intent, so each of the three map
     * entries checks only the activity its own button started.
     */
    @Test
    fun paymentsHubOpensItsThreeScreens() {
        logIn(doctor("Pia Pagos").first)
        val hub = open(PagosActivity::class.java)
        mapOf(R.id.membresias to MembresiasActivity::class, R.id.metodos to MetodosPagoActivity::class,
            R.id.estadoCuenta to EstadoCuentaActivity::class).forEach { (id, screen) ->
            hub.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun membershipsShownAndDeclinedPurchaseLeavesStatementEmpty() {
        // The card is registered before logging in, so the payment screen finds it when it first
        // loads.
        val (email, id) = doctor("Mara Rechazada"); card(id); logIn(email)
        val rowTexts = texts(row(open(MembresiasActivity::class.java), R.id.rvMembership, "BETA"))
        // The row's texts are the failure message; price and title must match whole texts, while
        // the description is matched as a substring of a longer text.
        assertTrue(rowTexts.toString(), rowTexts.containsAll(listOf("BETA", "$499.00")) && rowTexts.any { "interconsultas ilimitadas" in it })
        buy("ALFA")
        // chargesApproved is still false here, so the backend declines the charge and the screen
        // shows its communication error.
        awaitDialog("Lo sentimos tenemos problemas para comunicarnos con la plataforma DPL")
        open(EstadoCuentaActivity::class.java)
        // The declined purchase left no movement, so the statement opens with its empty-account
        // dialog.
        awaitDialog("Por el momento no tienes movimientos registrados")
    }

    @Test
    fun approvedGammaOpensClinicThenStatementShowsTheCharge() {
        val (email, id) = doctor("Gala Gamma"); card(id); logIn(email)
        // Set before buy and cleared in finally, so a failing assertion inside cannot leave
        // charges approved for later tests on the same backend.
        TestBackend.backend.chargesApproved = true
        val metodos = try { buy("GAMMA").also { press("Pago exitoso") } } finally { TestBackend.backend.chargesApproved = false }
        // Only after the success dialog has been answered is the clinic screen expected as the
        // next started activity.
        val clinicIntent = shadowOf(metodos).nextStartedActivity
        assertEquals(AddClinicActivity::class.java.name, clinicIntent.component!!.className)
        val clinic = open(AddClinicActivity::class.java, clinicIntent)
        // The clinic form starts with the logged-in doctor's name filled in.
        assertEquals("Gala Gamma", clinic.findViewById<TextView>(R.id.name).text.toString())
        clinic.findViewById<TextView>(R.id.direction).text = "Av. Reforma 100, CDMX"
        clinic.findViewById<TextView>(R.id.phone).text = "5512345678"
        clinic.findViewById<TextView>(R.id.observations).text = "Consulta general"
        clinic.findViewById<View>(R.id.save).performClick()
        press("Se guardo exitosmente")
        // Saving the clinic and answering its dialog sends the doctor back to the memberships
        // screen.
        assertEquals(MembresiasActivity::class.java.name, shadowOf(clinic).nextStartedActivity.component!!.className)
        val charge = texts(row(open(EstadoCuentaActivity::class.java), R.id.rvAccountStatus, "GAMMA"))
        // The charge row names the card by its last four digits, taken from the default number
        // card registered this card with.
        assertTrue(charge.toString(), charge.containsAll(listOf("$999.00", "Metodo de pago: **** 1111")))
    }

    @Test
    fun statementIsEmailedAndAnInvoiceRequested() {
        val (email, id) = doctor("Eva Factura"); card(id); logIn(email)
        TestBackend.backend.chargesApproved = true
        // The purchase goes straight through BuyMembershipTask instead of the UI; single() fails
        // unless exactly one card exists, and the flag is cleared whether or not the call
        // succeeds.
        try { call<Response> { BuyMembershipTask(app, it).start(id.toInt(), "ALFA", 1, 199f, cards(id).single().id.toInt()) } }
        finally { TestBackend.backend.chargesApproved = false }
        val statement = open(EstadoCuentaActivity::class.java)
        val movement = row(statement, R.id.rvAccountStatus, "ALFA")
        statement.findViewById<View>(R.id.sendEmail).performClick()
        // The e-mail dialog quotes the address of the logged-in doctor.
        awaitDialog("Te enviamos tu estado de cuenta a $email")
        movement.findViewById<View>(R.id.ivFact).performClick()
        // The invoice icon on the movement row starts BillingActivity, whose business-name field
        // is filled with the doctor's name.
        val billing = open(BillingActivity::class.java, shadowOf(statement).nextStartedActivity)
        assertEquals("Eva Factura", billing.findViewById<TextView>(R.id.razon).text.toString())
        billing.findViewById<View>(R.id.enviar).performClick()   // RFC, address, e-mail, postal code missing
        // The condition never holds, so this just runs the looper for about 300 ms, giving any
        // request from the incomplete form time to reach the backend before checking that no bill
        // was stored.
        idleUntil(300) { false }
        assertTrue(bills(id).isEmpty())
        mapOf(R.id.rfc to "FAEV800101AB1", R.id.direccion to "Calle 5, CDMX", R.id.correo to email, R.id.cp to "01000")
            .forEach { (v, t) -> billing.findViewById<TextView>(v).text = t }
        billing.findViewById<View>(R.id.enviar).performClick()
        // The progress dialog closing marks the billing request as finished, so the bill can be
        // read right after.
        assertTrue(idleUntil { dialogWith("Espera un momento") == null })
        val bill = bills(id).single()
        // accountId above zero shows the stored bill is tied to a movement.
        assertTrue(bill.rfc == "FAEV800101AB1" && bill.accountId > 0)
    }

    @Test
    fun cardsAreAddedListedAndDeletedButNotTheOnlyOne() {
        // This card ends in 4444, so it can be told apart from the one added through the dialog.
        val (email, id) = doctor("Cora Tarjetas"); card(id, "5555555555554444"); logIn(email)
        val metodos = open(MetodosPagoActivity::class.java)
        row(metodos, R.id.rvPayment, "**4444")
        metodos.findViewById<View>(R.id.agregar).performClick()
        val d = dialogs().last().window!!.decorView
        val visa = d.findViewById<CheckBox>(R.id.cbVisa); val master = d.findViewById<CheckBox>(R.id.cbMaster)
        visa.isChecked = true; master.isChecked = true
        // Checking MasterCard unchecks Visa, so the two boxes act as a single choice and the new
        // card is stored as MasterCard.
        assertFalse(visa.isChecked)
        // A 15-digit number ending in 0005 with a 4-digit code; the row then shows the brand, the
        // masked ending and the expiry as month/year.
        mapOf(R.id.titularName to "Cora", R.id.cardNumber to "378282246310005", R.id.bankName to "Banco",
            R.id.month to "07", R.id.year to "2029", R.id.ccv to "1234").forEach { (v, t) -> d.findViewById<TextView>(v).text = t }
        d.findViewById<View>(R.id.aceptar).performClick()
        val added = texts(row(metodos, R.id.rvPayment, "**0005"))
        assertTrue(added.toString(), added.containsAll(listOf("MasterCard **0005", "Vence: 07/2029")))
        row(metodos, R.id.rvPayment, "**4444").findViewById<View>(R.id.delete).performClick()
        press("¿Desea eliminar el metodo de pago?")
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Se eliminó la tarjeta" })
        // The backend, not only the list, now holds just the card ending in 0005.
        assertEquals(listOf("0005"), cards(id).map { it.termination })
        row(metodos, R.id.rvPayment, "**0005")
        // The list may still show the deleted row until it reloads, so this waits for exactly one
        // item before the last delete.
        assertTrue(idleUntil { metodos.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPayment).adapter!!.itemCount == 1 })
        row(metodos, R.id.rvPayment, "**0005").findViewById<View>(R.id.delete).performClick()
        // With one card left the delete is refused with a dialog instead of the confirmation.
        awaitDialog("No se puede eliminar porque es el único método de pago existente")
    }

    @Test
    fun cardWithAMissingFieldIsRefusedBeforeAnyCall() {
        // No card is registered, so the payment screen opens with its no-method dialog, which has
        // to be answered first.
        val (email, id) = doctor("Nora Incompleta"); logIn(email)
        val metodos = open(MetodosPagoActivity::class.java)
        press("No tiene ningún método de pago registrado")
        metodos.findViewById<View>(R.id.agregar).performClick()
        val d = dialogs().last().window!!.decorView
        d.findViewById<CheckBox>(R.id.cbVisa).isChecked = true
        // The code field is left empty while every other field is filled.
        mapOf(R.id.titularName to "Nora", R.id.cardNumber to "4111111111111111", R.id.bankName to "Banco",
            R.id.month to "01", R.id.year to "2030").forEach { (v, t) -> d.findViewById<TextView>(v).text = t }
        d.findViewById<View>(R.id.aceptar).performClick()
        awaitDialog("Debe de colocar todos los datos porque son obligatorios")
        // No progress dialog means the form was refused before any request started.
        assertTrue(dialogWith("Espera un momento") == null)
    }
}
