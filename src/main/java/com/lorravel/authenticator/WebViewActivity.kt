/*
 * Full-screen page viewer: it hides the status and navigation bars and enables JavaScript and DOM
 * storage. It then loads the URL passed in the "url" extra, or a fixed fallback address.
 */
package com.lorravel.authenticator

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // With this flag alone, the navigation bar comes back at the first touch.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val webView = findViewById<WebView>(R.id.webView)
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true // Enable local storage
        // A plain WebViewClient makes tapped links load inside this WebView, not in an external
        // browser.
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("url") ?: "https://google.com" // default URL if extra is not provided
        webView.loadUrl(url)
    }
}
