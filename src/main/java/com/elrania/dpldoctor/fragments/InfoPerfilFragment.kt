/*
 * Binds the section to the user stored in PerfilUtil and acts as its click listener. A save first
 * runs the form validator and then UpdateProfileTask; when that task succeeds, the sent values are
 * copied back into the stored user. Cancelling starts DeleteMembershipTask. A picked image is
 * copied into the cache, and its path goes out with the next profile update.
 */
package com.elrania.dpldoctor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.SeccionPerfinfoBinding
import com.elrania.dpldoctor.tasks.DeleteMembershipTask
import com.elrania.dpldoctor.tasks.UpdateProfileTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.ValidadorFormulario
import com.elrania.dpldoctor.utils.extractData
import com.elrania.dpldoctor.utils.extractPassword
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.WebServiceFragment
import java.io.File

/** The profile's first section: my data, photo, password and membership. */
class InfoPerfilFragment : WebServiceFragment(), View.OnClickListener {

    /**
     * Created on first use, which needs the fragment to be attached (activity!!); the task is then
     * added as a lifecycle observer of this fragment.
     */
    private val updateProfileTask: UpdateProfileTask by lazy {
        UpdateProfileTask(activity!!, this).also { this.lifecycle.addObserver(it) }
    }
    private val deleteMembershipTask: DeleteMembershipTask by lazy {
        DeleteMembershipTask(activity!!, this).also { this.lifecycle.addObserver(it) }
    }

    /**
     * Lazy because it reads binding, which is only set in onCreateView; using it before then
     * throws.
     */
    private val validator by lazy { ValidadorFormulario(activity!!, binding) }

    private lateinit var binding: SeccionPerfinfoBinding
    /**
     * Empty until a picture is chosen; updateProfile sends whatever value it holds.
     */
    private var path = ""

    companion object {
        fun newInstance(): InfoPerfilFragment {
            val result = InfoPerfilFragment()
            result.arguments = Bundle()
            return result
        }
        private const val PICTURE = 103
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeccionPerfinfoBinding.inflate(inflater, container, false)
        binding.usuario = PerfilUtil.obtenerDatosUsuario()
        binding.clicklistener = this
        return binding.root
    }

    override fun onClick(v: View?) {
        // Throws if no user is stored, before any button is checked.
        val user = PerfilUtil.obtenerDatosUsuario()!!
        when (v?.id) {
            R.id.selectPicture -> startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICTURE)
            // A profile save keeps the current password by resending the stored one, or an empty
            // string when none is stored.
            R.id.btnProfileSave -> if (validate(binding.name to R.string.hint_nombre, binding.correo to R.string.hint_email))
                updateProfile(user._password ?: "")
            R.id.btnSavePass -> if (validate(binding.contrasenia to R.string.hint_contrasenia, binding.repetirContrasenia to R.string.hint_repetircontrasenia))
                // Passwords are compared as typed, without trimming, and only a match starts the
                // update.
                if (binding.contrasenia.extractPassword() == binding.repetirContrasenia.extractPassword())
                    updateProfile(binding.contrasenia.extractPassword())
                else AlertDialogCustom.createSimpleAlert(activity!!, "Las contraseñas no coinciden")
            R.id.btnCancelM -> deleteMembershipTask.start(user.id.toString(), user._membership.toString())
        }
    }

    private fun validate(vararg fields: Pair<View, Int>): Boolean {
        // Every pair is handed to validar before procesarValidaciones is asked once, so all listed
        // fields go through validar.
        fields.forEach { validator.validar(it.first, it.second) }
        return validator.procesarValidaciones()
    }

    /** The update answered: the stored user takes what was sent. */
    override fun successfulResult() {
        super.successfulResult()
        val user = PerfilUtil.obtenerDatosUsuario() ?: return
        with(updateProfileTask) {
            // with is inline, so this return leaves successfulResult itself, and actualizarUsuario
            // is skipped as well.
            if (userId == null) return
            user._usuName = name; user._password = nip; user._license = license; user._phone = phone
        }
        PerfilUtil.actualizarUsuario(user)
    }

    private fun updateProfile(nip: String) {
        updateProfileTask.start(PerfilUtil.obtenerDatosUsuario()!!.id, binding.name.extractData(), nip,
            binding.cedula.extractData(), binding.mobile.extractData(), path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK and a content URI is handled; anything else is
        // ignored.
        if (requestCode == PICTURE && resultCode == Activity.RESULT_OK && data?.data != null) {
            val file = File(activity!!.cacheDir, "perfil.jpg") // the chosen picture, as a file the upload can send
            // The stream is copied into the cache file, replacing any earlier pick. use closes
            // both streams, and a null stream throws.
            activity!!.contentResolver.openInputStream(data.data!!)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            path = file.path
            binding.fotoPerfil.setImageBitmap(BitmapFactory.decodeFile(path))
        }
    }
}
