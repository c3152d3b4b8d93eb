/*
 * Installs a layout toolbar as the activity's support action bar and turns off its built-in title.
 */
package com.elrania.dpldoctor.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ToolbarBinding

internal fun AppCompatActivity.inicializarToolbar(toolbarBinding: ToolbarBinding, titulo: String = "") {
    setSupportActionBar(toolbarBinding.toolbar)
    // Only fills the title when the binding has none yet, so an already-set title is kept.
    if (toolbarBinding.titulo == null) {
        toolbarBinding.titulo = titulo
    }
    supportActionBar?.setDisplayShowTitleEnabled(false)
}

internal fun AppCompatActivity.inicializarToolbar() {
    // Looks up R.id.toolbar in the current content view, so call it after setContentView.
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayShowTitleEnabled(false)
}
