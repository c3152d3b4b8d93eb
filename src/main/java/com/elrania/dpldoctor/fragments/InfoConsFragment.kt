/*
 * Shows the signed-in patient's list of sufferings and lets the user add new ones. The list is
 * requested as soon as the view is created, using the user id from the stored profile. Adding goes
 * through validation and then AddSufferingTask. Its Response comes back in obtainedValue, which
 * shows the message and, on success, asks for the list again, so showList rebuilds the adapter.
 */
package com.elrania.dpldoctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterSuffering
import com.elrania.dpldoctor.databinding.SeccionPerfconsBinding
import com.elrania.dpldoctor.model.Suffering
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddSufferingTask
import com.elrania.dpldoctor.tasks.DeleteSufferingTask
import com.elrania.dpldoctor.tasks.SufferingsTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.WebServiceFragment

class InfoConsFragment: WebServiceFragment(), View.OnClickListener, CallbackObject<Response>,
    CallbackObjectList<Suffering> {

    /**
     * Created on first use, which needs the fragment attached to an activity or activity!! throws.
     * Each task is registered as a lifecycle observer only once, when it is built.
     */
    private val addSufferingTask: AddSufferingTask by lazy {
        AddSufferingTask(activity!!, this).also { this.lifecycle.addObserver(it) }
    }
    private val sufferingTask: SufferingsTask by lazy {
        SufferingsTask(activity!!, this).also { this.lifecycle.addObserver(it) }
    }
    private val deleteSufferingTask: DeleteSufferingTask by lazy {
        DeleteSufferingTask(activity!!, this).also { this.lifecycle.addObserver(it) }
    }

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SeccionPerfconsBinding
    /**
     * Replaced by a new adapter each time showList runs.
     */
    private var adapter: AdapterSuffering? = null

    companion object {
        /**
         * The arguments bundle is empty, so the fragment reads no arguments.
         */
        fun newInstance():InfoConsFragment {
            var bundle: Bundle = Bundle()
            var result: InfoConsFragment = InfoConsFragment()
            result.arguments = bundle
            return result
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SeccionPerfconsBinding.inflate(inflater, container, false)

        var view:View? = binding.root
        // The layout routes its button clicks to onClick through this variable.
        binding.clicklistener = this

        // peticion
        sufferingTask.start(userId())

        return view
    }

    /**
     * Throws a NullPointerException if no profile data has been stored.
     */
    private fun userId():String {
        val datosUsuario = PerfilUtil.obtenerDatosUsuario()
        return datosUsuario!!.id.toString()
    }

    // agregar un padecimiento al paciente
    private fun addSuffering() {
        // valido primero que haya escrito algo de texto desde la vista
        if (binding.suffering.text.isNullOrEmpty()) {
            // Only null or empty text is rejected, so text made only of spaces is still sent.
            AlertDialogCustom.createSimpleAlert(activity!!,"Debe escribir un padecimiento")
            return
        }

        addSufferingTask.start(userId(),binding.suffering.text.toString())
    }

    override fun onClick(v: View?) {
        // addSuffering only clears the input, and btnSave is what sends it.
        when(v?.id) {
            R.id.addSuffering -> {
                // borrar el texto del edittext
                binding.suffering.setText("")
            }
            R.id.btnSave -> {
                // hacer lo de addSuffering
                addSuffering()
            }
        }
    }

    override fun showList(list: List<Suffering>?) {
        val llm = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        binding.rvSuffering.layoutManager = llm

        // A null list throws here. The delete task is handed to the adapter so each row can start
        // a deletion.
        adapter = AdapterSuffering(activity!!,list!!, deleteTask = deleteSufferingTask)
        binding.rvSuffering.adapter = adapter
    }

    /**
     * The list on screen stays as it was.
     */
    override fun withoutResult() {
        // todo nada por el momento
    }

    override fun obtainedValue(valor: Response) {

        // A validate value of 1 means success. The message is shown and the list is requested
        // again, so the new entry appears. Any other value only shows the message.
        if (valor.validate == 1) {
            AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
            // rellenar la informacion
            sufferingTask.start(userId())
        } else {
            AlertDialogCustom.createSimpleAlert(activity!!,valor.message)
        }
    }
}
