/*
 * Tests the settings tab of MainActivity, opened by settings the same way the password tests open
 * their tab. One test ties the lock switch to the "Widget" preference and to the screen
 * SplashActivity opens next. Another taps each row and checks what it shows or starts. The last
 * checks that WebViewActivity loads its "url" extra, or a default page when none is given.
 */
package com.lorravel.authenticator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settings(): MainActivity {
        TestFiles.writeAccounts()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun theLockSwitchStoresItsStateAndTheNextStartFollowsIt() {
        val lock = settings().findViewById<Switch>(R.id.SwitchWidget)
        // The switch starts checked on a fresh install, and one click stores false under "Widget".
        assertTrue(lock.isChecked)
        lock.performClick()
        assertFalse(app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("Widget", true))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances past the splash delay so the splash starts its next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertFalse(settings().findViewById<Switch>(R.id.SwitchWidget).isChecked)
    }

    @Test
    fun eachRowDoesItsJob() {
        val main = settings()
        // Returns the intent the tap started, or null when it started nothing.
        fun tap(id: Int): Intent? {
            main.findViewById<View>(id).performClick()
            return shadowOf(main).nextStartedActivity
        }
        for ((row, page) in listOf(
            R.id.PrivacyPolicy to "https://apps-site.example/authenticator-2-0-privacy-policy/",
            R.id.TermsUse to "https://apps-site.example/authenticator-2-0-terms/",
            R.id.Support to "https://apps-site.example/authenticator-2-0-support/",
        )) {
            val intent = tap(row)!!
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getStringExtra("url"))
        }
        // Version only shows a toast; its started intent is not checked.
        tap(R.id.Version)
        assertEquals("Version 1.0", ShadowToast.getTextOfLatestToast())
        val share = tap(R.id.Share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.lorravel.authenticator"))
        assertEquals(Uri.parse("market://details?id=com.lorravel.authenticator"), tap(R.id.RateUs)!!.data)
        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing
        // resolves the intent. The second Rate Us tap must still complete without an exception
        // escaping.
        shadowOf(app).checkActivities(true)
        tap(R.id.RateUs)
    }

    @Test
    fun theWebViewLoadsTheGivenAddressOrItsDefault() {
        val given = Intent(app, WebViewActivity::class.java).putExtra("url", "https://apps-site.example/page")
        for ((intent, page) in listOf(given to "https://apps-site.example/page", Intent(app, WebViewActivity::class.java) to "https://google.com")) {
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }
}
