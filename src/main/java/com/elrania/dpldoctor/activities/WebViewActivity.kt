/*
 * Displays a document from the "url" extra inside a WebView by wrapping it in the Google Docs
 * viewer embed URL, with the "title" extra bound as the screen title. onCreate creates the wait
 * dialog before showPDFWebView, because the chrome client's progress callback shows and hides it.
 * Navigation inside the viewer is intercepted, so the page always returns to the viewer URL.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivityWebviewBinding
import com.elrania.dpldoctor.utils.DialogWait
import com.elrania.dpldoctor.utils.ToolbarActivity
import java.net.URLEncoder

class WebViewActivity : ToolbarActivity() {

    private val binding: ActivityWebviewBinding by lazy {
        DataBindingUtil.setContentView<ActivityWebviewBinding>(
            this,
            R.layout.activity_webview
        )
    }
    private lateinit var dialog: DialogWait

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inicializarToolbar(binding.toolbar, "", true)
        dialog = DialogWait(this)
        binding.title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        // The "url" extra is required; a missing one throws here.
        showPDFWebView(url!!)

    }

    private fun showPDFWebView(url: String) {
        // URL-encoding keeps the target's own ? and & from being read as viewer parameters, e.g.
        // "a.pdf?x=1&y=2" becomes "a.pdf%3Fx%3D1%26y%3D2".
        val htmlURL = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8")
        binding.webView.requestFocus()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.loadUrl(htmlURL)
        binding.webView.webViewClient = object : WebViewClient() {
            // Any navigation reloads the document viewer URL
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view!!.loadUrl(htmlURL)
                // Returning true marks the request as handled, so the WebView drops the original
                // navigation.
                return true
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100: any report below 100 calls showDialog and only 100
                // hides it, so the dialog covers each load, including reloads from the client
                // above.
                if (newProgress < 100) {
                    dialog.showDialog()
                }
                if (newProgress == 100) {
                    dialog.hide()
                }
            }
        }
    }

}
