package com.elrania.dpldoctor.webservices

import android.content.Context

import androidx.fragment.app.Fragment

import com.elrania.dpldoctor.utils.Utils
import com.elrania.dpldoctor.utils.WaitingDialog

abstract class WebServiceFragment : Fragment(), CallbackBase{

    private val waitingDialog by lazy { WaitingDialog(this.activity as Context?) }


    override fun chargingStarted() {
        this.showWait()
    }

    override fun successfulResult() {
        this.hideWait()
    }

    override fun failedQuery(reason: String?) {
        this.hideWait()
        this.activity?.let { Utils(it).setDialog("DPL", reason ?: "") }
    }


    fun showWait(){
        waitingDialog.showGeneric()
    }

    fun hideWait(){
        waitingDialog.hideWDialog()
    }
}
