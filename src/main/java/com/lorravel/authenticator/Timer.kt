/*
 * Process-wide countdown reached only through getInstance. setTime must be called before
 * startTimer. On each one-second tick the timer stores the remaining seconds in the "timer_pref"
 * preferences under "timeLeft" and broadcasts the same value. When the countdown ends it sends a
 * "refresh_activity" broadcast. startTimer cancels any countdown already running.
 */
package com.lorravel.authenticator

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class Timer private constructor(private val context: Context, private val broadcastReceiver: BroadcastReceiver) {
    private var timer: CountDownTimer? = null
    private var seconds: Int = 0
    var isRunning: Boolean = false
    var isPause: Boolean = false
    fun setTime(seconds: Long) {
        // The Long is narrowed to Int.
        this.seconds = seconds.toInt()
    }

    fun startTimer() {
        timer?.cancel()
        // Example: setTime(30) gives a 30,000 ms countdown with ticks every 1,000 ms.
        timer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds rounds down, so 29,980 ms left is reported as 29.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                val sharedPref = context.getSharedPreferences("timer_pref", Context.MODE_PRIVATE)
                sharedPref.edit().putLong("timeLeft", seconds).apply()
                val intent = Intent("com.example.TIME_LEFT_UPDATED")
                intent.putExtra("timeLeft", seconds)
                context.sendBroadcast(intent)
                // isRunning becomes true on the first tick, not when startTimer returns.
                isRunning = true
            }

            override fun onFinish() {
                refreshActivity()
            }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        isRunning = false
        isPause = false
    }

    private fun refreshActivity() {
        val intent = Intent("refresh_activity")
        context.sendBroadcast(intent)
    }
    companion object {
        private var instance: Timer? = null
        /**
         * Only the first call's context and receiver are kept; later calls return that instance
         * and ignore their arguments.
         */
        fun getInstance(context: Context, broadcastReceiver: BroadcastReceiver): Timer {
            if (instance == null) {
                instance = Timer(context, broadcastReceiver)
            }
            return instance!!
        }
    }
}
