/*
 * Settings screen that sends taps on its menu entries to other screens or to a background task.
 * onCreate inflates the layout through the lazy binding, sets up the toolbar and drawer, makes
 * this activity the click listener, then reads the terms and privacy URLs from preferences.
 * onClick switches on the tapped view id, and the two document entries pass a stored URL and a
 * title to WebViewActivity.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityConfiguracionBinding
import com.elrania.dpldoctor.tasks.OurWhyTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference

class ConfiguracionActivity : NavigationActivity(), View.OnClickListener {
    private var pref: Preference? = null
    /**
     * The layout is inflated and set as content on first access, which happens in onCreate at the
     * toolbar call.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityConfiguracionBinding>(this, R.layout.activity_configuracion) }
    /**
     * Created and added as a lifecycle observer only on the first "acercaDe" tap.
     */
    private val ourWhyTask by lazy { OurWhyTask(this,this).also{lifecycle.addObserver(it)} }

    private var urlTerms: String = ""
    private var urlPrivacy: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)

        binding.setClickListener(this)
        pref = Preference(this)
        // Must run after pref is assigned, because setUrlPDF dereferences it.
        this.setUrlPDF()
    }

    private fun setUrlPDF()
    {
        // Both keys must hold strings, or the non-null assertions throw during onCreate.
        urlTerms = pref!!.getValueString("term")!!
        urlPrivacy = pref!!.getValueString("privacy")!!
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.disponibilidad ->{
                // Without a started session the availability screen is not opened and a simple
                // alert is shown.
                if (PerfilUtil.sesionIniciada()){
                    startActivity(Intent(this, DisponibilidadActivity::class.java))
                }else{
                    AlertDialogCustom.createSimpleAlert(this, "Debe iniciar sesión para configurar disponibilidad")
                }
            }
            R.id.acercaDe ->{
                ourWhyTask.start()
            }
            R.id.faqs ->{
                startActivity(Intent(this, FAQActivity::class.java))
            }

            R.id.terms ->{
                startActivity(Intent(this,WebViewActivity::class.java).apply {
                    putExtra("url",urlTerms)
                    putExtra("title",getString(R.string.titulo_terminos))
                })
            }
            R.id.aviso ->{
                startActivity(Intent(this,WebViewActivity::class.java).apply {
                    putExtra("url",urlPrivacy)
                    putExtra("title",getString(R.string.titulo_aviso))
                })
            }
        }
    }
}
