/*
 * Payments menu screen with a toolbar and side drawer. Setting the binding's clickListener routes
 * layout clicks to onClick. That method opens the memberships, payment methods or account
 * statement screen based on the clicked view's id.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityPagosBinding
import com.elrania.dpldoctor.utils.NavigationActivity

class PagosActivity: NavigationActivity(), View.OnClickListener {
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPagosBinding>(this, R.layout.activity_pagos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)

        binding.clickListener = this
    }

    override fun onClick(view: View?) {
        // A null view or any other id falls through and nothing happens.
        when(view?.id){
            R.id.membresias -> {
                startActivity(Intent(this, MembresiasActivity::class.java), null)
            }
            R.id.metodos -> {
                startActivity(Intent(this, MetodosPagoActivity::class.java), null)
            }
            R.id.estadoCuenta -> {
                startActivity(Intent(this, EstadoCuentaActivity::class.java), null)
            }
        }
    }
}
