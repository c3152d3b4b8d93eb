/*
 * Shows the signed-in user's account status as a vertical list and lets the user have that status
 * sent by email. onCreate sets up the toolbar, registers this activity as the click listener
 * through data binding, and starts AccountStatusTask with the stored user's id. Results come back
 * through showList, which builds the adapter. Both tasks are created lazily on first use and added
 * as lifecycle observers at that moment.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterAccountStatus
import com.elrania.dpldoctor.databinding.ActivityEstadocuentaBinding
import com.elrania.dpldoctor.model.AccountStatus
import com.elrania.dpldoctor.tasks.AccountStatusTask
import com.elrania.dpldoctor.tasks.SendStatusEmailTask
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObjectList

class EstadoCuentaActivity : ToolbarActivity(), CallbackObjectList<AccountStatus>, View.OnClickListener {

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view, so it
     * must come before any view is read.
     */
    private val binding: ActivityEstadocuentaBinding by lazy {
        DataBindingUtil.setContentView<ActivityEstadocuentaBinding>(this, R.layout.activity_estadocuenta)
    }

    private lateinit var adapter: AdapterAccountStatus

    private val accountTask by lazy { AccountStatusTask(this, this).also { lifecycle.addObserver(it) } }
    private val sendStatusEmailTask by lazy {
        SendStatusEmailTask(
            this,
            this
        ).also { lifecycle.addObserver(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true)

        binding.onclicklistener = this

        setAccountStatus()
    }

    private fun setAccountStatus() {
        val user = PerfilUtil.obtenerDatosUsuario()
        // With no stored user, user?.id.toString() yields the text "null", and that is what gets
        // passed to the task.
        accountTask.start(user?.id.toString())
    }

    override fun showList(list: List<AccountStatus>?) {
        val mlayout = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvAccountStatus.layoutManager = mlayout

        // The !! throws if a null list is delivered, and each call replaces the adapter.
        adapter = AdapterAccountStatus(this, list!!)
        binding.rvAccountStatus.adapter = adapter
    }

    override fun withoutResult() {
        // NO IMPLEMENTED
    }

    override fun onClick(v: View?) {
        // Only the sendEmail view is handled; clicks from any other id do nothing.
        when (v?.id) {
            R.id.sendEmail -> sendStatusToEmail()
        }
    }

    private fun sendStatusToEmail() {
        val user = PerfilUtil.obtenerDatosUsuario()
        sendStatusEmailTask.start(user?.id.toString())
    }
}
