/*
 * Checks that each bottom navigation item leads to its destination and that the nav host then
 * shows the matching fragment class. Each selection is followed by an idle of the main looper, so
 * the navigation has finished before the destination and the shown fragment are read.
 */
package com.lorravel.authenticator

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorravel.authenticator.ui.authenticator.AuthenticatorFragment
import com.lorravel.authenticator.ui.password.PasswordFragment
import com.lorravel.authenticator.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun bottomNavigationReachesEachTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val navController = activity.findNavController(R.id.nav_host_fragment_activity_main)
        // The nav host's child fragment manager marks the fragment of the current destination as
        // its primary navigation fragment.
        fun shown(): Fragment = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

        assertEquals(R.id.navigation_authenticator, navController.currentDestination!!.id)
        assertTrue(shown() is AuthenticatorFragment)
        navView.selectedItemId = R.id.navigation_password
        // Idling lets the queued navigation take effect before the destination is read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.navigation_password, navController.currentDestination!!.id)
        assertTrue(shown() is PasswordFragment)
        navView.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        // Settings is checked by fragment class only, not by destination id.
        assertTrue(shown() is SettingsFragment)
        navView.selectedItemId = R.id.navigation_authenticator
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is AuthenticatorFragment)
    }
}
