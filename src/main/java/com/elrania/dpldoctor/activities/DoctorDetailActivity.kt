/*
 * Shows a doctor's profile and lets the user request a scheduled or urgent interconsultation with
 * that doctor. On creation it reads a Doctor from the launching intent and passes its usuId to
 * DoctorDetailsTask, whose result comes back through showList and fills the bound views. Button
 * clicks open the scheduling screen, send an urgent request through InterconsultationTask, or open
 * a license link kept in Preference. A successful interconsultation reply shows a dialog that
 * returns to SearchActivity. idDoctor and nameDoctor are set only once details load, so scheduling
 * before that passes 0 and an empty name.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityDetalledoctorBinding
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.service.DataDoctor
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.DoctorDetailsTask
import com.elrania.dpldoctor.tasks.InterconsultationTask
import com.elrania.dpldoctor.utils.Constants
import com.elrania.dpldoctor.utils.DownloadPicture
import com.elrania.dpldoctor.utils.FormatText
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList

class DoctorDetailActivity : ToolbarActivity(), CallbackObjectList<DataDoctor>,
    CallbackObject<Response>, View.OnClickListener {

    /**
     * The first access inflates the layout and sets it as the content view, so onCreate reads
     * binding right after super to get the layout in place before the toolbar is set up.
     */
    private val binding: ActivityDetalledoctorBinding by lazy {
        DataBindingUtil.setContentView<ActivityDetalledoctorBinding>(
            this,
            R.layout.activity_detalledoctor
        )
    }
    /**
     * Each task is registered as a lifecycle observer on first access, with this activity as both
     * its context and its callback.
     */
    private val detailDoctorTask: DoctorDetailsTask by lazy {
        val task = DoctorDetailsTask(this, this)
        lifecycle.addObserver(task)
        task
    }
    private val interconsultationTask: InterconsultationTask by lazy {
        val task = InterconsultationTask(this, this)
        lifecycle.addObserver(task)
        task
    }
    /**
     * Filled from the first user entry in setDataDoctor and sent as extras or arguments by the
     * click handlers.
     */
    private var nameDoctor: String = ""
    private var idDoctor: Int = 0
    private var pref: Preference? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)
        binding.clickListener = this
        pref = Preference(this)
        // Both the extras and the "doctor" Parcelable must be present, or the non-null assertion
        // or the cast to Doctor throws.
        val extras = intent?.extras!!
        val doctor = extras.getParcelable<Parcelable>("doctor") as Doctor
        detailDoctorTask.startWS(doctor.usuId.toString())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.programar -> {
                Intent(this, ProgramarInterActivty::class.java).apply {
                    putExtra("idDoctor", idDoctor)
                    putExtra("nameDoctor", nameDoctor)
                    // Urgent is 0 here, while the urgent button sends its request directly with
                    // "1" as the last argument.
                    putExtra("urgent", 0)
                }.also {
                    startActivity(it)
                }
            }
            R.id.programarUrgente -> {
                // Sends the current user id and the loaded doctor id, with fixed zero values for
                // the other fields; the reply arrives in obtainedValue.
                interconsultationTask.start(
                    userId(), idDoctor.toString(),
                    "0", "0", "0",
                    "0000-00-00", "00:00", "0", "0",
                    "0", "1"
                )
            }
            R.id.btnLicense -> {
                startActivity(consultLicense())
            }
        }
    }

    private fun userId(): String {
        // Throws if no user profile is stored.
        val user = PerfilUtil.obtenerDatosUsuario()!!
        return user.id.toString()
    }


    private fun consultLicense() : Intent {
        // Opens whatever string is stored under "license" with ACTION_VIEW.
        val license = pref!!.getValueString("license")
        return Intent(Intent.ACTION_VIEW, Uri.parse(license))
    }

    /**
     * A null or empty result leaves the screen unchanged.
     */
    override fun showList(lista: MutableList<DataDoctor>?) {
        lista?.let {
            if (it.isNotEmpty())
                setDataDoctor(it)
        }
    }

    /**
     * Each section comes from a fixed list position: 0 user, 1 hospitals, 2 specialties, 3
     * insurers, 4 certifications, 5 cities, 6 scores. A list shorter than seven entries throws
     * IndexOutOfBoundsException. A section whose list is null or empty is skipped.
     */
    fun setDataDoctor(list: MutableList<DataDoctor>) {
        //USER
        list[0].user?.let {
            if (it.isNotEmpty()) {
                binding.itemInfoDoctor.nameDoctor.text = it[0].usuName
                idDoctor = it[0].usuID.toInt()
                this.nameDoctor = it[0].usuName
                // The picture path is appended to Constants.mainURL before downloading into the
                // photo view.
                DownloadPicture(this, binding.itemInfoDoctor.fotoDoctor).execute(Constants.mainURL+it[0].usuPicture)
            }
        }

        //SCORE
        list[6].scores?.let {
            if (it.isNotEmpty()) {
                binding.itemScore.tvScore.text = FormatText.twoDecimal(it[0].score)
                // toInt truncates, so a score of 4.7 gives 4 and a half star. A score below 1
                // gives the regular star, and a score from 5 up to under 6 gives the solid star.
                when (it[0].score.toInt()) {
                    0 -> { binding.itemScore.ivScore.setBackgroundResource(R.drawable.star_regular) }
                    5 -> { binding.itemScore.ivScore.setBackgroundResource(R.drawable.star_solid) }
                    else -> { binding.itemScore.ivScore.setBackgroundResource(R.drawable.ic_mediaestrella) }
                }
            }
        }

        //CITY
        list[5].cities?.let {
            if (it.isNotEmpty()) {
                val array = ArrayList<String>()
                for (i in it.indices) {
                    array.add(it[i].city)
                }
                binding.tvCity.text = joinArray(array)
            }
        }

        //SPECIALTY
        list[2].specialties?.let {
            if (it.isNotEmpty()) {
                val array = ArrayList<String>()
                for (i in it.indices) {
                    // Each specialty shows as "espDesc / subDesc".
                    array.add(it[i].espDesc + " / "+it[i].subDesc)
                }
                binding.tvSpecialty.text = joinArray(array)
            }
        }

        //INSURER
        list[3].insurers?.let {
            if (it.isNotEmpty()) {
                val array = ArrayList<String>()
                for (i in it.indices) {
                    array.add(it[i].asegDesc)
                }
                binding.tvInsurer.text = joinArray(array)
            }
        }

        //CERTIFICATIONS
        list[4].certifications?.let {
            if (it.isNotEmpty()) {
                val array = ArrayList<String>()
                for (i in it.indices) {
                    array.add(it[i].certDesc)
                }
                binding.tvCertifications.text = joinArray(array)
            }
        }

        //HOSPITAL
        list[1].hospitals?.let {
            if (it.isNotEmpty()) {
                val array = ArrayList<String>()
                for (i in it.indices) {
                    array.add(it[i].hosptal)
                }
                binding.tvHospital.text = joinArray(array)
            }
        }
    }

    /**
     * Puts one entry per line, so ["A", "B"] becomes "A\nB".
     */
    private fun joinArray(array: ArrayList<String>): String {
        return array.joinToString("\n")
    }

    /**
     * When there is no result, nothing is shown.
     */
    override fun withoutResult() {
    }

    override fun obtainedValue(valor: Response) {
        // Only validate == 1 is handled; any other value shows nothing.
        if (valor.validate == 1) {
            //INTERCONSULTA REALIZADA
            DialogoAlerta.crearAlertaSimple(this, null, valor.message, 0,
                object : DialogoAlerta.ClickOpcionDialogoListener {
                    override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                        // With CLEAR_TOP, if SearchActivity is already in the back stack, the
                        // activities above it are finished.
                        startActivity(Intent(this@DoctorDetailActivity, SearchActivity::class.java)
                            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
                        }
            }, false)
        }
    }
}
