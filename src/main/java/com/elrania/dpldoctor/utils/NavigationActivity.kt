/*
 * Abstract base activity that gives its subclasses a side navigation drawer opened from the
 * toolbar, a menu that routes to screens or external apps, and a header with availability and
 * geolocation controls tied to the logged-in user. Subclasses call initializeDrawer once their
 * layout exists. It stores the drawer and menu views and the Preference store, which onRestart,
 * closeDrawer and the menu handlers later dereference. Header toggles start a background task and
 * write the new flag back through PerfilUtil. The session state from PerfilUtil decides whether
 * menu item 12 reads as logout or login, and whether protected screens open directly or a login
 * prompt appears instead.
 */
package com.elrania.dpldoctor.utils

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SwitchCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.activities.ConfiguracionActivity
import com.elrania.dpldoctor.activities.ContactActivity
import com.elrania.dpldoctor.activities.InterRecibidasActivity
import com.elrania.dpldoctor.activities.InterSolicitadasActivity
import com.elrania.dpldoctor.activities.LoginActivity
import com.elrania.dpldoctor.activities.NotificationsActivity
import com.elrania.dpldoctor.activities.PagosActivity
import com.elrania.dpldoctor.activities.PerfilActivity
import com.elrania.dpldoctor.activities.SearchActivity
import com.elrania.dpldoctor.tasks.AvailableTask
import com.elrania.dpldoctor.tasks.LocationAvailableTask
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.prefs.Preference
import com.elrania.dpldoctor.utils.view.DialogoAlerta


abstract class NavigationActivity : ToolbarActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var navegacionLateral: NavigationView? = null
    /**
     * The task is built on first use from a header toggle, and the apply block registers it as a
     * lifecycle observer at that moment.
     */
    private val availableTask by lazy { AvailableTask(this, this).apply { lifecycle.addObserver(this) } }
    private val locationAvailableTask by lazy { LocationAvailableTask(this, this).apply { lifecycle.addObserver(this) } }
    private var cerrarAlVolver = false
    /**
     * This is assigned only in initializeDrawer. The WhatsApp, Facebook and Instagram handlers use
     * it with !!, so they depend on that call having run.
     */
    private var pref: Preference? = null

    protected fun initializeDrawer(navegacionLateral: NavigationView, drawerLayout: DrawerLayout) {
        this.drawerLayout = drawerLayout
        this.navegacionLateral = navegacionLateral
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name)
        // The built-in drawer indicator is turned off so that the toggle routes toolbar navigation
        // clicks to the listener below. The ic_menu drawable then stands in as the icon.
        drawerToggle!!.isDrawerIndicatorEnabled = false
        drawerToggle!!.setToolbarNavigationClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    drawerLayout!!.openDrawer(Gravity.START)
                }
            }
        )
        drawerToggle!!.setHomeAsUpIndicator(R.drawable.ic_menu)
        supportActionBar?.setHomeActionContentDescription("Menú")

        navegacionLateral.setNavigationItemSelectedListener(this)
        // A null tint list keeps each menu icon in its own colours instead of the theme tint.
        navegacionLateral.itemIconTintList = null

        pref = Preference(this)

        // Menu item 12 switches between login and logout
        if (PerfilUtil.sesionIniciada()){
            // Header view 0 holds both controls. Each helper sets the stored state before
            // attaching its listener, so this first fill does not start a task.
            setAvailability(navegacionLateral.getHeaderView(0))
            setLocalize(navegacionLateral.getHeaderView(0))
            navegacionLateral.menu.getItem(12).title = getString(R.string.menu_salir)
        }else{
            navegacionLateral.menu.getItem(12).title = getString(R.string.menu_login)
        }
    }

    /**
     * The session may have changed in another activity while this one was stopped, so the header
     * and item 12 are refreshed here. Both branches use navegacionLateral with !!, so
     * initializeDrawer must have been called.
     */
    override fun onRestart() {
        super.onRestart()
        if (PerfilUtil.sesionIniciada()){

            setLocalize(navegacionLateral!!.getHeaderView(0))

            setAvailability(navegacionLateral!!.getHeaderView(0))

            navegacionLateral!!.menu.getItem(12).title = getString(R.string.menu_salir)
        }else{
            // Logged out: the header no longer sends changes
            navegacionLateral!!.getHeaderView(0).findViewById<CheckBox>(R.id.cbGeolocation).setOnCheckedChangeListener(null)
            navegacionLateral!!.getHeaderView(0).findViewById<SwitchCompat>(R.id.scAvailable).setOnCheckedChangeListener(null)
            navegacionLateral!!.getHeaderView(0).findViewById<CheckBox>(R.id.cbGeolocation).isChecked = false

            navegacionLateral!!.getHeaderView(0).findViewById<SwitchCompat>(R.id.scAvailable).isChecked = false

            navegacionLateral!!.menu.getItem(12).title = getString(R.string.menu_login)
        }
    }

    /**
     * The switch is on only when _usuAvailable is exactly 1. A null, 0 or any other value leaves
     * it off.
     */
    private fun setAvailability(view: View) {
        view.findViewById<SwitchCompat>(R.id.scAvailable).isChecked =
            PerfilUtil.obtenerDatosUsuario()!!._usuAvailable != null &&
                    PerfilUtil.obtenerDatosUsuario()!!._usuAvailable == 1

        // Each change sends "1" or "0" to the server task and mirrors the same value into the
        // stored profile.
        view.findViewById<SwitchCompat>(R.id.scAvailable).setOnCheckedChangeListener { compoundButton, on ->
            if (on) {
                availableTask.start(userId(), "1")
                updateAvailable(1)
            } else {
                availableTask.start(userId(), "0")
                updateAvailable(0)
            }
        }

    }

    /**
     * This mirrors setAvailability for the geolocation checkbox, using _usuLocalizable and
     * locationAvailableTask.
     */
    private fun setLocalize(view: View) {
        view.findViewById<CheckBox>(R.id.cbGeolocation).isChecked =
            PerfilUtil.obtenerDatosUsuario()!!._usuLocalizable != null &&
                    PerfilUtil.obtenerDatosUsuario()!!._usuLocalizable == 1

        view.findViewById<CheckBox>(R.id.cbGeolocation).setOnCheckedChangeListener { compoundButton, on ->
            if (on) {
                locationAvailableTask.start(userId(), "1")
                updateLocalize(1)
            } else {
                locationAvailableTask.start(userId(), "0")
                updateLocalize(0)
            }
        }
    }

    /**
     * It does nothing when logged out. Otherwise it reads the stored user, changes one field and
     * saves the whole user back.
     */
    private fun updateLocalize(value: Int) {
        if (PerfilUtil.sesionIniciada()){
            val user = PerfilUtil.obtenerDatosUsuario()!!
            user._usuLocalizable = value
            PerfilUtil.actualizarUsuario(user)
        }
    }

    private fun updateAvailable(value: Int) {
        if (PerfilUtil.sesionIniciada()){
            val user = PerfilUtil.obtenerDatosUsuario()!!
            user._usuAvailable = value
            PerfilUtil.actualizarUsuario(user)
        }
    }

    /**
     * With no session the id is an empty string, not null.
     */
    private fun userId(): String {
        return  if (PerfilUtil.sesionIniciada())
                    PerfilUtil.obtenerDatosUsuario()!!.id.toString()
                else
                    ""
    }

    /**
     * When cerrarAlVolver is set, the drawer is closed once on return and the flag is cleared so
     * it does not repeat.
     */
    protected override fun onResume() {
        super.onResume()
        if (cerrarAlVolver) {
            cerrarAlVolver = false
            closeDrawer()
        }
    }

    /**
     * Back first closes an open drawer. Only when the drawer was already closed does it reach the
     * default back handling.
     */
    override fun onBackPressed() {
        if (!closeDrawer()) {
            super.onBackPressed()
        }
    }

    /**
     * syncState runs after state restore so the toggle matches whether the drawer is open. The
     * null check covers subclasses that never called initializeDrawer.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (drawerToggle != null) {
            drawerToggle!!.syncState()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (drawerToggle != null) {
            drawerToggle!!.onConfigurationChanged(newConfig)
        }
    }

    /**
     * The home button opens the drawer and reports the event as handled even when no drawer was
     * set up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            if (drawerLayout != null) {
                drawerLayout!!.openDrawer(Gravity.START)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The drawer is closed before any navigation. Every branch returns true, so NavigationView
     * treats the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeDrawer()
        when (item.itemId) {

            R.id.menu_home -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }
            R.id.menu_notificaciones -> {
                startActivity(Intent(this, NotificationsActivity::class.java))
            }

            // These screens need a session; login either opens them or shows the login prompt with
            // the given title.
            R.id.menu_intersolic -> login<InterSolicitadasActivity>(getString(R.string.dialog_login))

            R.id.menu_interrecib -> login<InterRecibidasActivity>(getString(R.string.dialog_login))

            R.id.menu_pagos -> login<PagosActivity>(getString(R.string.dialog_login))

            R.id.menu_perfil -> login<PerfilActivity>(getString(R.string.dialog_login))

            R.id.menu_help -> sendWhatsapp()

            R.id.menu_contacto -> startActivity(Intent(this, ContactActivity::class.java))

            R.id.menu_config -> startActivity(Intent(this, ConfiguracionActivity::class.java))

            R.id.menu_fb -> startActivity(iLike())

            R.id.menu_tw -> followUS()

            R.id.menu_compartir -> shareApp()

            // This item also serves as the login entry when logged out, matching the title swap on
            // item 12.
            R.id.menu_salir -> {
                if (PerfilUtil.sesionIniciada()) {
                    closeSession()
                } else {
                    Intent(this, LoginActivity::class.java).also {
                        startActivity(it)
                    }
                }
            }

        }
        return true
    }

    /**
     * Inline with reified T lets T::class.java name the target activity without passing a Class
     * argument.
     */
    private inline fun <reified T : Activity> login(title: String){
        if (PerfilUtil.sesionIniciada()) {
            Intent(this@NavigationActivity, T::class.java).also {
                startActivity(it)
            }
        }else{
            dialogLogin(title)
        }
    }

    /**
     * The dialog's action starts LoginActivity for a result with request code 102, rather than
     * with plain startActivity.
     */
    private fun dialogLogin(title: String) {
        DialogoAlerta.crearAlertaSimple(this, null, title, R.string.accion_login,
            object : DialogoAlerta.ClickOpcionDialogoListener {
                override fun enAccion(opcion: DialogoAlerta.OpcionDialogo) {
                    Intent(this@NavigationActivity, LoginActivity::class.java).also {
                        startActivityForResult(it,102)
                    }
                }
            }, true)
    }

    /**
     * Only after confirmation does it clear the session, return to SearchActivity, retitle item 12
     * and show a toast. The header switches are reset by onRestart when this activity comes back.
     */
    private fun closeSession() {

        AlertDialogCustom.createNegativePositiveAlert(this, "",
                "¿Desea cerrar su sesión?", R.string.accion_aceptar, R.string.accion_cancelar,
                object : AlertDialogCustom.ClickOptionDialogListener {

                    override fun inAction(option: AlertDialogCustom.OptionDialog) {
                        PerfilUtil.cerrarSesion()
                        startActivity(Intent(this@NavigationActivity, SearchActivity::class.java))
                        navegacionLateral!!.menu.getItem(12).title = getString(R.string.menu_login)
                        showToast(this@NavigationActivity,"Se cerro su sesion")
                    }

                })

    }

    /**
     * It returns whether the drawer was open, which onBackPressed uses to decide whether to
     * consume back. drawerLayout must already be set, since the first check uses !!.
     */
    private fun closeDrawer(): Boolean {
        if (drawerLayout!!.isDrawerOpen(Gravity.START)) {
            if (drawerLayout != null) {
                drawerLayout!!.closeDrawers()
            }
            return true
        }
        return false
    }

    /**
     * It builds a text share addressed to the WhatsApp package, with a jid made from a fixed
     * prefix plus the stored number. Any exception, including no matching app, ends in the toast.
     */
    private fun sendWhatsapp(){
        try{
            val whatsapp = pref!!.getValueString("whatsapp")
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, "hola")
            // stripSeparators removes separator characters such as spaces and dashes before the
            // domain suffix is appended.
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators("521" + whatsapp)
                    .toString() + "@s.whatsapp.net")
            startActivity(intent)
        }catch (e:Exception){
            Toast.makeText(this,"Whatsapp no esta instalado", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both paths build the same ACTION_VIEW intent from the stored facebook value. The caller
     * starts it with no try/catch around it.
     */
    private fun iLike() : Intent{
        try {
            val facebook = pref!!.getValueString("facebook")
            val apkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebook))
            return apkIntent
        }catch (e: Exception){
            val facebook = pref!!.getValueString("facebook")
            return Intent(Intent.ACTION_VIEW, Uri.parse(facebook))
        }
    }

    private fun shareApp() {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        // The safe call passes null text when pref was never set. The chooser is shown with a null
        // title.
        share.putExtra(Intent.EXTRA_TEXT, pref?.getValueString("share"))
        startActivity(Intent.createChooser(share,null))
    }

    private fun followUS() {
        val uri: Uri = Uri.parse(pref!!.getValueString("instagram"))
        val likeIng = Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://" + pref!!.getValueString("instagram"))))
        }
    }

}
