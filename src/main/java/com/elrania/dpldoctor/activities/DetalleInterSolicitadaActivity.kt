/*
 * Shows the details of an interconsultation passed in the launching intent under the
 * "consultation" extra and fills the data-bound layout with them. It hides the phone and messaging
 * buttons when there is no usable number. onCreate copies the phone, formatted date and hour into
 * fields that the click handlers read later, so those handlers depend on onCreate having run. The
 * header action icon opens a confirmation dialog whose callback starts CancelInterconsultationTask
 * with the interconsultation id and destination id. Status 1 sets the binding's accept flag and
 * selects the longer cancellation message.
 */
package com.elrania.dpldoctor.activities

import android.Manifest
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
import com.elrania.dpldoctor.databinding.ActivityDetalleintersolicitadaBinding
import com.elrania.dpldoctor.model.Interconsultation
import com.elrania.dpldoctor.tasks.CancelInterconsultationTask
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DateFormat
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta

class DetalleInterSolicitadaActivity : ToolbarActivity(), View.OnClickListener {

    /**
     * Being lazy, the first access (in onCreate) inflates the layout and sets it as the content
     * view, so binding must not be touched before the point where the view should be set.
     */
    private val binding : ActivityDetalleintersolicitadaBinding by lazy {
        DataBindingUtil.setContentView<ActivityDetalleintersolicitadaBinding>(this,
            R.layout.activity_detalleintersolicitada)
    }
    /**
     * Built on the first confirmed cancellation and registered then as an observer of this
     * activity's lifecycle.
     */
    private val cancelTask : CancelInterconsultationTask by lazy {
        CancelInterconsultationTask(this, this).apply { lifecycle.addObserver(this) }
    }
    private var phone : String = ""
    private var date : String = ""
    private var hour : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
        // The cast throws if the extra is missing or is not an Interconsultation.
        val info = intent.getSerializableExtra("consultation") as Interconsultation
        setData(info)
        phone = info.userPhone
        date = DateFormat.formatFromService(info.date, "dd/MM/yyyy")
        hour = info.hour
        binding.accept = info.status == 1

        binding.titleDoctor.actionIcon.background = getDrawable(R.drawable.img_rechazado)
        binding.titleDoctor.actionIcon.contentDescription = "Cancelar"
        binding.titleDoctor.actionIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cancelInter(info)
            }
        })

    }

    private fun cancelInter(inter : Interconsultation){
        var message = if(inter.status == 1)
            "Puede cancelar en cualquier momento, sin embargo no le será reembolsado el cargo de MX \$49.90 hecho a su tarjeta."
        else
            "Desea cancelar la Interconsulta."
        DialogoAlerta.crearAlertaPositivaNegativa(this, null, message, 0,0, object : DialogoAlerta.ClickOpcionDialogoListener {
            override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                cancelTask.start(inter.interId.toString(), inter.idDestiny.toString())
            }

        }, null)
    }

    private fun setData(info : Interconsultation){
        binding.titleDoctor.nameDoctor.setText(info.name)
        DownloadPicture(this, binding.titleDoctor.fotoDoctor).execute(Constants.mainURL+info.userPicture)
        binding.city.setText(validateText(info.city))
        binding.process.setText(validateText(info.process))
        binding.hospital.setText(validateText(info.hospital))
        binding.area.setText(validateText(info.area))
        binding.insurer.setText(validateText(info.insurer))
        binding.observations.setText(validateText(info.observation))
        binding.titleDoctor.setFecha(DateFormat.formatFromService(info.date, "dd/MM/yyyy") + " " + info.hour + " hrs")
        // Both null or empty and the literal "0" count as no phone, so neither button is available
        // with those values.
        if(info.userPhone.isNullOrEmpty() || info.userPhone == "0"){
            binding.phone.visibility = View.GONE
            binding.whatsapp.visibility = View.GONE
        }
    }

    /**
     * Returns the text unchanged unless it is null or empty; for example "" becomes the
     * no_disponible string resource, while a blank "  " is kept as is.
     */
    private fun validateText(text : String?): String? {
        var validation = text
        if(text.isNullOrEmpty())
            validation = getString(R.string.no_disponible)
        return validation
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onClick(v: View?) {
        // Only the phone and whatsapp views are handled; a null view or any other id does nothing.
        when(v?.id){
            R.id.whatsapp -> sendWhatsapp()
            R.id.phone -> callDoctor()
        }
    }

    private fun callDoctor(){
        val call = Intent(Intent.ACTION_CALL)
        call.data = Uri.parse("tel:$phone")
        // Without CALL_PHONE the permission is requested with code 1000 and this method returns
        // without dialing.
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE),1000)
            return
        }
        startActivity(call)
    }

    private fun sendWhatsapp(){
        // Any exception, such as a null user profile or no activity matching the intent, ends in
        // the same short toast.
        try {
            val user = PerfilUtil.obtenerDatosUsuario()
            val text = user!!._usuName + " desea contactarte para la interconsulta del $date a las $hour hrs."
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = "text/plain"
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, text)
            whatsappIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("521$phone") + "@s.whatsapp.net") //phone number without "+" prefix
            startActivity(whatsappIntent)
        }catch (e : Exception){
            Toast.makeText(this, "Whatsapp no esta instalado", Toast.LENGTH_SHORT).show()
        }
    }
}
