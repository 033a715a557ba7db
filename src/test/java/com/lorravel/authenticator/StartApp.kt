/*
 * Runs the app as a device would start it and saves a picture of the screen it reaches. It finds
 * the launcher activity from the manifest, runs it for two seconds and builds the activity it
 * started, or the launcher again if it started none. Native graphics mode makes drawing the window
 * produce real pixels for the PNG.
 */
package com.lorravel.authenticator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app in its host, as the README says: the launcher activity of the manifest, then the
 * screen it opens after the splash delay, drawn to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry; !! throws if the manifest
        // has none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(activityClass(launch), launch).setup().get()
        // Two seconds covers the splash delay that StartTest measures.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(launcher).nextStartedActivity ?: launch
        // visible() attaches the window so the decor view is laid out; without a size,
        // createBitmap would get a zero width or height and throw.
        val screen = Robolectric.buildActivity(activityClass(next), next).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so the file lands under the working directory; the write throws if that
        // directory has no target folder.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${launch.component!!.className}, reached ${next.component!!.className}; picture: ${file.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<out Activity>
}
