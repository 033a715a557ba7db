/*
 * Tests which screen SplashActivity opens and when. screenAfterSplash advances the main looper
 * 1900 ms and checks nothing started, then 100 ms more, pinning the delay to two seconds. The lock
 * setting picks the screen: ActivityPassword on a fresh install, MainActivity when "Widget" is
 * false. The last test checks that a splash left early or recreated still leads to exactly one
 * start.
 */
package com.lorravel.authenticator

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun freshInstallOpensThePasswordScreenAfterTwoSeconds() {
        assertEquals(ActivityPassword::class.java.name, screenAfterSplash())
    }

    @Test
    fun lockTurnedOffOpensTheMainScreen() {
        // commit writes before the splash is built, so its check reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .edit().putBoolean("Widget", false).commit()
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun aSplashLeftOrRotatedOpensTheNextScreenOnce() {
        // This splash is destroyed before its delay ends, and the next one is recreated as a
        // rotation would.
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The application's shadow sees starts from every activity; one intent and then null
        // proves exactly one start.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(ActivityPassword::class.java.name, app.nextStartedActivity.component!!.className)
        assertNull(app.nextStartedActivity)
    }
}
