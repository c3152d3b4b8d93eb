/*
 * Shows a full-screen splash layout for three seconds, then opens SearchActivity and closes
 * itself. The activity is its own Runnable: simularCarga posts it to a Handler with a 3000 ms
 * delay, and run performs the navigation. onDestroy removes the pending callback, so leaving early
 * does not launch the next screen.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrania.dpldoctor.R

class SplashActivity : AppCompatActivity(), Runnable {

    private lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash)
        simularCarga()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Applied only while the window has focus, so the bars are hidden again each time focus
        // returns.
        if (hasFocus) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    private fun simularCarga() {
        handler = Handler()
        handler.postDelayed(this@SplashActivity, 3000L)
    }

    override fun onDestroy() {
        handler.removeCallbacks(this)
        super.onDestroy()
    }

    override fun run() {
        startActivity(Intent(this, SearchActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the search screen does
        // not return here.
        finish()
    }

}
