/*
 * Shows the signed-in user's certifications in a vertical list and lets them add new ones through
 * three web-service tasks. Each task is built on first use, observes this fragment's lifecycle,
 * and reports back through one of the fragment's two callbacks: showList for the list,
 * obtainedValue for a single Response. The binding is inflated in onCreateView and must exist
 * before onStart uses it.
 */
package com.elrania.dpldoctor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.adapter.AdapterCertification
import com.elrania.dpldoctor.databinding.SeccionPerfcertBinding
import com.elrania.dpldoctor.model.DoctorCertifications
import com.elrania.dpldoctor.model.service.Response
import com.elrania.dpldoctor.tasks.AddCertificationTask
import com.elrania.dpldoctor.tasks.DeleteCertificationTask
import com.elrania.dpldoctor.tasks.ProfileCertificationTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import com.elrania.dpldoctor.webservices.WebServiceFragment

class CertificacionesFragment : WebServiceFragment(), CallbackObject<Response>,
	CallbackObjectList<DoctorCertifications> {

	private lateinit var binding: SeccionPerfcertBinding
	/**
	 * Lazy creation means the task needs an attached activity when first touched, and its
	 * lifecycle observer is registered only once.
	 */
	private val certificationTask by lazy {
		ProfileCertificationTask(activity!!, this).also { lifecycle.addObserver(it) }
	}
	private val addCertificationTask by lazy {
		AddCertificationTask(activity!!, this).also { lifecycle.addObserver(it) }
	}
	private val deleteCertificationTask by lazy {
		DeleteCertificationTask(activity!!, this).also { lifecycle.addObserver(it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		binding = SeccionPerfcertBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onStart() {
		// The list is fetched again each time the fragment starts, and the save listener is bound
		// again.
		certificationTask.start(userId())
		binding.saveCertification.setOnClickListener { saveCertification() }
		super.onStart()
	}

	private fun saveCertification() {
		// Only null or empty text is rejected; text of only spaces is still sent.
		if (binding.tvCertification.text.isNullOrEmpty()) {
			AlertDialogCustom.createSimpleAlert(activity!!, "Debe escribir una certificación")
		} else {
			addCertificationTask.start(userId(), binding.tvCertification.text.toString())
		}
	}

	private fun userId(): String {
		return PerfilUtil.obtenerDatosUsuario()!!.id.toString()
	}

	override fun showList(list: MutableList<DoctorCertifications>?) {
		val layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
		binding.rvCertification.layoutManager = layoutManager
		// The adapter gets the delete task so rows can start deletions, and each call replaces the
		// old adapter.
		binding.rvCertification.adapter = AdapterCertification(activity!!, list!!, deleteCertificationTask)
	}

	/**
	 * Leaves whatever list is already shown unchanged.
	 */
	override fun withoutResult() {

	}

	override fun obtainedValue(valor: Response) {
		// Both branches do the same thing: show the server message, then reload the list.
		if (valor.validate == 1) {
			AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
			certificationTask.start(userId())
		} else {
			AlertDialogCustom.createSimpleAlert(activity!!, valor.message)
			certificationTask.start(userId())
		}
	}
}
