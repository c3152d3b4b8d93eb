/*
 * Shows the signed-in user's saved payment cards, lets them add a card through a dialog, and hands
 * the list to an adapter that can buy a membership, accept an inter or delete a card. onCreate
 * binds the layout, starts loading the cards and reads the launch mode from the intent extras.
 * showList builds the adapter from that mode. obtainedValue receives Response results from the
 * tasks that report through CallbackObject and either confirms a payment or reloads the list. Each
 * task is built lazily on first use and joins the lifecycle as an observer at that moment.
 */
package com.elrania.dpldoctor.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterPaymentCard
import com.elrania.dpldoctor.databinding.ActivityMetodospagoBinding
import com.elrania.dpldoctor.databinding.DialogNuevatarjetaBinding
import com.elrania.dpldoctor.model.Membership
import com.elrania.dpldoctor.model.PaymentMethod
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AcceptInterTask
import com.elrania.dpldoctor.tasks.AddPaymentCardTask
import com.elrania.dpldoctor.tasks.BuyMembershipTask
import com.elrania.dpldoctor.tasks.DeletePaymentCardTask
import com.elrania.dpldoctor.tasks.PaymentMethodsTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList

class MetodosPagoActivity: ToolbarActivity(), CallbackObjectList<PaymentMethod>, CallbackObject<Response>, View.OnClickListener
{
    // The first access, in onCreate, calls setContentView, so the layout is inflated and attached
    // right then.
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMetodospagoBinding>(this, R.layout.activity_metodospago)
    }
    // The activity is passed twice, as the context and as the callback target, so every task's
    // results come back to the override methods below.
    private val paymentMethodsTask by lazy { PaymentMethodsTask(this, this).also { lifecycle.addObserver(it) } }
    private val addPaymentTask by lazy { AddPaymentCardTask(this, this).also { lifecycle.addObserver(it) } }
    private val deletePaymentTask by lazy { DeletePaymentCardTask(this, this).also { lifecycle.addObserver(it) } }
    private val buyMembershipTask by lazy { BuyMembershipTask(this, this).also { lifecycle.addObserver(it) } }
    private val acceptInter by lazy { AcceptInterTask(this, this).also { lifecycle.addObserver(it) } }
    private lateinit var adapterPaymentCard: AdapterPaymentCard
    // Holds "membership", "inter" or "" and later decides which constructor arguments showList
    // passes to the adapter.
    private var type = ""
    private var membership: Membership? = null
    private var idInter = 0

    companion object
    {
        // Request code that onActivityResult matches before passing an OK result back to this
        // screen's caller.
        const val RES = 102
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
        setPaymentMethods()
        setPaymentType()
    }


    private fun setPaymentMethods()
    {
        // The !! throws if no user profile is stored, so this screen assumes a logged-in user.
        val id = PerfilUtil.obtenerDatosUsuario()!!.id.toString()
        paymentMethodsTask.start(id)
    }

    override fun onSupportNavigateUp(): Boolean
    {
        finish()
        return true
    }
    private fun setPaymentType()
    {
        // With no extras, extras?.getString yields null and the !! throws; the catch turns that
        // into "", the plain list mode.
        type = try
        {
            intent.extras?.getString("type", "")!!
        }
        catch(e: Exception)
        {
            ""
        }
        if(type == "membership")
        {
            // In membership mode the extra must hold a Membership; if it is missing the cast fails
            // and the activity crashes.
            membership = intent.extras!!.getSerializable("membership") as Membership
        }
        if(type == "inter")
        {
            // Read as a Long and narrowed to Int, defaulting to 0 when absent.
            idInter = intent.getLongExtra("idInter", 0).toInt()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // When a screen launched with RES succeeds, this screen also reports OK and closes, so the
        // success reaches its own caller.
        if(requestCode == RES && resultCode == Activity.RESULT_OK)
        {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onClick(v: View?)
    {
        // Only the agregar view opens the new-card dialog; any other click closes with OK, and
        // only when the launch intent carries "pagar".
        if(v?.id == R.id.agregar)
        {
            val builder = AlertDialog.Builder(this)
            val bind = DialogNuevatarjetaBinding.inflate(layoutInflater)
            builder.setView(bind.root)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            checkboxAction(bind)
            bind.cerrar.setOnClickListener { dialog.dismiss() }
            bind.aceptar.setOnClickListener { addCard(bind, dialog) }
            // Back presses and outside touches are ignored, so the dialog closes only through
            // cerrar or a valid aceptar.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
        else
        {
            if(intent.hasExtra("pagar"))
            {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
    internal fun addCard(bind: DialogNuevatarjetaBinding, dialog: AlertDialog)
    {
        if(checkFields(bind))
        {
            // Maps the single checked brand to the code sent to the server: Visa 1, Master 2,
            // American 3.
            val type = when
            {
                bind.cbVisa.isChecked -> "1"
                bind.cbMaster.isChecked -> "2"
                bind.cbAmerican.isChecked -> "3"
                else -> "0"
            }
            addPaymentCard(bind, type)
            // The dialog closes as soon as the request starts, before any reply; the outcome
            // arrives later in obtainedValue.
            dialog.dismiss()
        }
        else
        {
            // On invalid input the dialog stays open, so the user can fill in the missing fields.
            DialogoAlerta.crearAlertaSimple(this, null,  "Debe de colocar todos los datos porque son obligatorios", 0, null, false)
        }
    }
    private fun addPaymentCard(bind: DialogNuevatarjetaBinding, type: String)
    {
        val id = PerfilUtil.obtenerDatosUsuario()!!.id.toString()
        addPaymentTask.start(id, type, bind.titularName.text.toString(), bind.cardNumber.text.toString(), bind.bankName.text.toString(),
                             bind.month.text.toString(), bind.year.text.toString(), bind.ccv.text.toString())
    }

    private fun checkFields(bind: DialogNuevatarjetaBinding): Boolean
    {
        // A brand must be checked and all six fields must be non-empty; only emptiness is checked,
        // not length or format.
        if(bind.cbVisa.isChecked || bind.cbMaster.isChecked || bind.cbAmerican.isChecked)
        {
            return bind.titularName.text.isNotEmpty() && bind.cardNumber.text.isNotEmpty() && bind.bankName.text.isNotEmpty() &&
                   bind.month.text.isNotEmpty() && bind.year.text.isNotEmpty() && bind.ccv.text.isNotEmpty()
        }
        return false
    }
    private fun checkboxAction(bind: DialogNuevatarjetaBinding)
    {
        // Makes the three boxes act as radio buttons. Unchecking a box fires its listener with
        // false, which does nothing, so the listeners never loop.
        bind.cbVisa.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                bind.cbMaster.isChecked = false
                bind.cbAmerican.isChecked = false
            }
        }
        bind.cbMaster.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                bind.cbVisa.isChecked = false
                bind.cbAmerican.isChecked = false
            }
        }
        bind.cbAmerican.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked)
            {
                bind.cbVisa.isChecked = false
                bind.cbMaster.isChecked = false
            }
        }
    }

    override fun showList(list: List<PaymentMethod>?)
    {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPayment.layoutManager = manager
        // The adapter gets the membership only in membership mode and idInter only in inter mode;
        // other modes pass null and 0. A null list makes the !! throw.
        adapterPaymentCard = when(type)
        {
            "inter" -> AdapterPaymentCard(this, list!!, null, idInter, buyMembershipTask, acceptInter, deletePaymentTask)
            "membership" -> AdapterPaymentCard(this, list!!, membership, 0, buyMembershipTask, acceptInter, deletePaymentTask)
            else -> AdapterPaymentCard(this, list!!, null, 0, buyMembershipTask, acceptInter, deletePaymentTask)
        }
        binding.rvPayment.adapter = adapterPaymentCard
    }

    // An empty result leaves the RecyclerView without an adapter.
    override fun withoutResult()
    {
    }

    override fun obtainedValue(valor: Response)
    {
        when
        {
            // Responses whose validate is not 1 are ignored with no message to the user.
            valor.validate == 1 ->
            {
                // The server message text picks the branch. A purchase shows success with the
                // membership title, which throws outside membership mode. A modification shows
                // success with an empty title. Any other valid reply, such as an added or deleted
                // card, reloads the list.
                when(valor.message)
                {
                    "Adquirida correctamente" -> successPayment(membership!!.title)
                    "Modificado correctamente" -> successPayment("")
                    else ->
                    {
                        setPaymentMethods()
                    }
                }
            }
        }
    }
    private fun successPayment(title: String)
    {
        DialogoAlerta.crearAlertaSimple(this, "Pago exitoso", "Gracias por usar:", 0,
             object : DialogoAlerta.ClickOpcionDialogoListener
             {
                 override fun enAccion(opcion: DialogoAlerta.OpcionDialogo)
                 {
                     // Confirming after a "GAMMA" purchase opens AddClinicActivity and leaves this
                     // screen open. Any other title just closes it.
                     if(title == "GAMMA")
                     {
                         val intent = Intent(this@MetodosPagoActivity, AddClinicActivity::class.java)
                         this@MetodosPagoActivity.startActivity(intent, null)
                     }
                     else
                     {
                         this@MetodosPagoActivity.finish()
                     }
                 }
             }, true)
    }
}
