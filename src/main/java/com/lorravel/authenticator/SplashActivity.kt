/*
 * Shows the splash layout for two seconds, then opens ActivityPassword or MainActivity depending
 * on a saved flag. It finishes itself in both cases, so Back does not return to the splash.
 */
package com.lorravel.authenticator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the delayed block runs on that thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler.postDelayed({
            val prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            // The default of true sends a launch with no saved "Widget" value to ActivityPassword.
            val Widget = prefs.getBoolean("Widget", true)
            if (Widget) {
                startActivity(Intent(this, ActivityPassword::class.java))
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }, SPLASH_TIME_OUT.toLong())
    }

    override fun onDestroy() {
        // Leaving or recreating the splash drops its pending start
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Delay in milliseconds.
         */
        private const val SPLASH_TIME_OUT = 2000
    }
}
