/*
 * Shows one received interconsultation, taken from the launching intent's "consultation" extra,
 * and lets the user accept, reject, call or message its requester. onCreate fills the bound layout
 * through setData, then copies phone, date and hour into fields that callDoctor and sendWhatsapp
 * read later. The interconsultation's status picks the icon and decides whether the accept and
 * reject buttons act. Accepting goes through a payment screen whose result comes back to
 * onActivityResult. Rejecting goes through RejectInterTask, whose answer arrives in obtainedValue.
 */
package com.elrania.dpldoctor.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityDetalleinterrecibidaBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.RejectInterTask
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.CallbackObject

class DetalleInterRecibidaActivity : ToolbarActivity(), CallbackObject<Response>, View.OnClickListener {
    var inter: Interconsultation? = null
    private var pref: Preference? = null

    /**
     * Lazy, so the first read of binding (in onCreate, via inicializarToolbar) is what inflates
     * the layout and sets it as the content view.
     */
    private val binding: ActivityDetalleinterrecibidaBinding by lazy { DataBindingUtil.setContentView<ActivityDetalleinterrecibidaBinding>(this, R.layout.activity_detalleinterrecibida) }
    /**
     * Built only on the first reject; this activity is both its context and its callback, and the
     * task is registered as a lifecycle observer when created.
     */
    private val rejectInterTask by lazy { RejectInterTask(this, this).apply { lifecycle.addObserver(this) } }

    private var phone = ""
    private var date = ""
    private var hour = ""

    companion object {
        /**
         * Request code that lets onActivityResult match the result of the payment screen opened by
         * acceptInter.
         */
        private val RES = 102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inicializarToolbar(binding.barraPrincipal, "", true)

        binding.clickListener = this
        pref = Preference(this)
        // The extra must be present, because casting a null to the non-null Interconsultation type
        // throws.
        inter = intent.extras?.getSerializable("consultation") as Interconsultation
        setData(inter!!)

        phone = inter!!.userPhone
        date = DateFormat.formatFromService(inter!!.date, "dd/MM/yyyy")
        hour = inter!!.hour
    }

    private fun setData(info: Interconsultation) {

        binding.itemDoctor.nameDoctor.text = info.name
        DownloadPicture(this, binding.itemDoctor.fotoDoctor).execute(
                Constants.mainURL + info.userPicture)
        binding.tvCity.text = validateText(info.city)
        binding.tvProcess.text = validateText(info.process)
        binding.tvHospital.text = validateText(info.hospital)
        binding.tvArea.text = validateText(info.area)
        binding.tvInsurer.text = validateText(info.insurer)
        binding.tvObservations.text = validateText(info.observation)
        // Date and hour are joined as shown, for example "05/03/2024 10:30 hrs".
        binding.itemDoctor.fecha = "${DateFormat.formatFromService(info.date, "dd/MM/yyyy")} ${info.hour} hrs"
        binding.accept = info.status == 1
        // Status 3 is the only one where accept and reject act (see onClick). Status 4 hides the
        // icon, and status 5 shows a dialog whose action closes the screen.
        when (info.status) {
            1 -> binding.itemDoctor.actionIcon.background = getDrawable(R.drawable.fondo_medidorbajo)
            2 -> binding.itemDoctor.actionIcon.background = getDrawable(R.drawable.fondo_medidoralto)
            3 -> {
                binding.itemDoctor.actionIcon.background = getDrawable(R.drawable.fondo_medidormedio)
                DialogoAlerta.crearAlertaSimple(this, null, R.string.mensaje_interrecibida)
            }
            4 -> {
                binding.itemDoctor.actionIcon.visibility = View.GONE
            }
            5 -> {
                binding.itemDoctor.actionIcon.background = getDrawable(R.drawable.fondo_medidoralto)
                DialogoAlerta.crearAlertaSimple(this, null, getString(R.string.inter_solicitude_is_cancel), 0, object : DialogoAlerta.ClickOpcionDialogoListener {
                    override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                        finish()
                    }
                }, true)
            }

        }
    }

    /**
     * Only null or empty text is replaced; a string of spaces is shown as it is.
     */
    private fun validateText(text: String?): String {
        return if (text.isNullOrEmpty())
            getString(R.string.no_disponible)
        else
            text
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for RES shows the confirmation, and its action closes this
        // screen.
        if (resultCode == Activity.RESULT_OK && requestCode == RES)
            DialogoAlerta.crearAlertaSimple(this, "Pago exitoso", "Gracias por usar:", 0, object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    finish()
                }
            }, true)
    }

    override fun onClick(v: View?) {

        // Both buttons act only for status 3; statuses 1 and 2 just repeat the earlier decision,
        // and any other status does nothing.
        when (v?.id) {
            R.id.aceptar -> {
                when (inter!!.status) {
                    1 -> DialogoAlerta.crearAlertaSimple(this, null, getString(R.string.you_accepted_inter))
                    2 -> DialogoAlerta.crearAlertaSimple(this, null, getString(R.string.you_rejected_inter))
                    3 -> acceptInter()
                }
            }
            R.id.rechazar -> {
                when (inter!!.status) {
                    1 -> DialogoAlerta.crearAlertaSimple(this, null, getString(R.string.you_accepted_inter))
                    2 -> DialogoAlerta.crearAlertaSimple(this, null, getString(R.string.you_rejected_inter))
                    3 -> rejectInter()
                }
            }
            R.id.whatsapp -> sendWhatsapp()
            R.id.phone -> callDoctor()
        }
    }

    /**
     * The charge shown comes from the "price" preference as stored. The dialog's action opens
     * MetodosPagoActivity in payment mode with this interconsultation's id, and its result comes
     * back under RES.
     */
    private fun acceptInter() {
        DialogoAlerta.crearAlertaPositivaNegativa(this, "Aceptar interconsulta", "Al aceptar la interconsulta se hará un cargo a tu tarjeta de crédito/débito de:\n\n$"
                + pref!!.getValueString("price") + " pesos", 0, R.string.accion_rechazar, object : DialogoAlerta.ClickOpcionDialogoListener {
            override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                val intent = Intent(this@DetalleInterRecibidaActivity, MetodosPagoActivity::class.java)
                intent.putExtra("pagar", true)
                intent.putExtra("type", "inter")
                intent.putExtra("idInter", inter!!.interId)
                startActivityForResult(intent, RES)
            }
        })
    }

    private fun rejectInter() {
        val user = PerfilUtil.obtenerDatosUsuario()
        // Ids are sent as strings, with a fixed "0" as the third argument; the server reply comes
        // back through obtainedValue.
        rejectInterTask.start(inter!!.interId.toString(), user!!.id.toString(), "0")
    }

    override fun obtainedValue(valor: Response) {
        // Only validate == 1 gets a message, which closes the screen; any other value leaves the
        // screen as it is.
        if (valor.validate == 1) {
            DialogoAlerta.crearAlertaSimple(this, null, "Se ha rechazado la interconsulta con exito.", 0, object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    finish()
                }
            })
        }
    }

    private fun callDoctor() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:" + phone)

        // Without CALL_PHONE it only asks for the permission (request code 1000) and no call is
        // placed on this tap.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1000)
        } else {
            startActivity(intent)
        }
    }

    private fun sendWhatsapp() {
        try {
            var user = PerfilUtil.obtenerDatosUsuario()
            var text = "${user!!._usuName} desea contactarte para la interconsulta del $date a las $hour hrs."

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Restricting the intent to the WhatsApp package makes startActivity throw when the
            // app is absent, which the catch below turns into a toast.
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators("521" + phone) + "@s.whatsapp.net")
            startActivity(intent)
        } catch (e: Exception) {
            // Every exception lands here, including a null user from the profile lookup, so the
            // same "not installed" toast can appear for other causes.
            Toast.makeText(this, "Whatsapp no esta instalado", Toast.LENGTH_SHORT).show()
        }
    }
}
