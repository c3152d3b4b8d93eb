/*
 * Base fragment that maps web-service callback events onto a shared wait dialog, shown when
 * loading starts and hidden on success or failure.
 */
package com.elrania.dpldoctor.webservices

import androidx.fragment.app.Fragment

import com.elrania.dpldoctor.utils.Utils
import com.elrania.dpldoctor.utils.DialogWait

abstract class WebServiceFragment : Fragment(), CallbackBase{

    /**
     * Built on first use, so the dialog takes whatever activity the fragment has at that moment.
     */
    private val waitingDialog by lazy { DialogWait(activity) }


    override fun chargingStarted() {
        this.showWait()
    }

    override fun successfulResult() {
        this.hideWait()
    }

    override fun failedQuery(reason: String?) {
        this.hideWait()
        // No error dialog appears if the fragment is detached; a null reason becomes an empty
        // message.
        this.activity?.let { Utils(it).setDialog("DPL", reason ?: "") }
    }


    fun showWait(){
        waitingDialog.showDialog()
    }

    fun hideWait(){
        waitingDialog.hide()
    }
}
