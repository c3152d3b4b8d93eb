/*
 * Activity base that answers CallbackBase itself: a request start shows a wait dialog, and success
 * or failure hides it. A failure also shows its reason in a dialog titled DPL. Back presses pop
 * the fragment back stack before leaving the activity. Toolbar helpers install the action bar.
 */
package com.elrania.dpldoctor.webservices

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.elrania.dpldoctor.databinding.ToolbarBinding
import com.elrania.dpldoctor.utils.Utils
import com.elrania.dpldoctor.utils.DialogWait

abstract class WebServiceActivity : AppCompatActivity(), CallbackBase {
    /**
     * Created on the first showWait or hideWait call and bound to this activity.
     */
    private val waitingDialog by lazy { DialogWait(this@WebServiceActivity) }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun chargingStarted() {
        showWait()
    }

    override fun successfulResult() {
        hideWait()
    }

    override fun failedQuery(reason: String?) {
        hideWait()
        // A null reason shows an empty message body.
        Utils(this).setDialog("DPL", reason ?: "")
    }

    fun showWait() {
        waitingDialog.showDialog()
    }

    fun hideWait() {
        waitingDialog.hide()
    }

    protected fun inicializarToolbar(barraPrincipal: ToolbarBinding, title: String = "", inicio: Boolean = true) {
        inicializarToolbar(barraPrincipal.toolbar, title, inicio)
        // Keeps a title already bound on the layout; the action bar's own title is hidden, so only
        // the bound one shows.
        if (barraPrincipal.titulo == null) barraPrincipal.titulo = title
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    protected fun inicializarToolbar(toolbar: Toolbar, title: String = "", inicio: Boolean = true) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(inicio)
    }
}
