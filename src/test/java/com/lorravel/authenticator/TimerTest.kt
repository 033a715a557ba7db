/*
 * Tests the Timer countdown with a three-second run. A receiver registered for both the tick
 * action and "refresh_activity" records each broadcast, as "tick N" when it carries timeLeft and
 * by its action otherwise. Starting the timer must store 3 under "timeLeft" in "timer_pref" at
 * once. After three more seconds, the broadcasts must read 3, 2, 1 and then the refresh action,
 * with no tick for zero.
 */
package com.lorravel.authenticator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    @Test
    fun eachTickStoresAndBroadcastsTheSecondsLeftThenTheEndAsksForARefresh() {
        val context = RuntimeEnvironment.getApplication()
        val received = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += if (intent.hasExtra("timeLeft")) "tick ${intent.getLongExtra("timeLeft", -1)}" else intent.action!!
            }
        }
        context.registerReceiver(receiver, IntentFilter("com.example.TIME_LEFT_UPDATED").apply { addAction("refresh_activity") })
        val timer = Timer.getInstance(context, receiver)
        timer.setTime(3)
        timer.startTimer()
        // Idling without advancing the clock runs only the first tick, which stores the full three
        // seconds.
        ShadowLooper.idleMainLooper()
        assertEquals(3L, context.getSharedPreferences("timer_pref", Context.MODE_PRIVATE).getLong("timeLeft", -1))
        // Advancing three seconds delivers the remaining ticks and then the end, in that exact
        // order.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("tick 3", "tick 2", "tick 1", "refresh_activity"), received)
    }
}
