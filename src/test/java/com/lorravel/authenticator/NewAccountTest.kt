/*
 * Robolectric tests for NewAccount's typed form, its scanned-URI path, its camera permission and
 * open failure, and BarcodeAnalyzer reading a synthetic frame. Each test clears the accounts file
 * before opening the screen, which starts on the scanner pane and so asks for the camera at once.
 * Stored accounts are checked through TestFiles.accounts, and messages through the latest toast.
 * The frame test draws a QR code into a bitmap and wraps it in an ImageProxy that gives its pixels
 * only through toBitmap.
 */
package com.lorravel.authenticator

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.Image
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lorravel.authenticator.TestFiles.HOTP
import com.lorravel.authenticator.TestFiles.TOTP
import com.lorravel.authenticator.TestFiles.accounts
import com.lorravel.authenticator.TestFiles.saveAccount
import com.lorravel.authenticator.TestFiles.writeAccounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NewAccountTest {
    /**
     * Used to read expected string resources and to grant permissions through its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): NewAccount {
        // Called with no URIs, so each test starts with an empty accounts file.
        writeAccounts()
        return Robolectric.buildActivity(NewAccount::class.java).setup().get()
    }

    private fun NewAccount.type(issuer: String, account: String, secret: String) {
        // Switches to the typed form before the fields are filled and saved.
        findViewById<View>(R.id.searchSettings).performClick()
        saveAccount(issuer, account, secret)
    }

    @Test
    fun aTypedAccountIsSavedAndListedWithItsCode() {
        val activity = open()
        activity.type("Example", "alice@example.com", "JBFHX9CSUMMI2IFV")
        assertEquals(listOf(TOTP), accounts())
        // A saved account opens MainActivity, where a freshly created list shows it with a code of
        // two groups of three digits.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = main.findViewById<RecyclerView>(R.id.accountsList).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Example (alice@example.com)", row.findViewById<TextView>(R.id.textName).text)
        assertTrue(row.findViewById<TextView>(R.id.textKeyNr).text.matches(Regex("\\d{3} \\d{3}")))
    }

    @Test
    fun typingShowsTheFieldsAndRefusesWhatTheEditorRefuses() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ConstraintLayoutQR).visibility)
        // A key ending in 0 is refused with the same message the editor gives.
        activity.type("Example", "alice@example.com", "JBSWY3DP0")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ConstraintLayoutQR).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ScrollView).visibility)
        assertEquals("The secret key is not correct!", ShadowToast.getTextOfLatestToast())
        // Rewrites the file under the open screen, so the identical typed account that follows
        // counts as an existing one.
        writeAccounts(TOTP)
        activity.type("Example", "alice@example.com", "JBFHX9CSUMMI2IFV")
        assertEquals("Account exist!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(TOTP), accounts())
        activity.findViewById<View>(R.id.textCancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScannedUriIsStoredAndAnythingElseRefused() {
        val activity = open()
        for (bad in listOf("https://example.com/", "otpauth://hotp/bob12345?secret=JBFHX9CSUMMI2IFV&digits=6", "otpauth://totp/alice")) {
            activity.addScannedUri(bad)
            assertEquals(app.getString(R.string.invalid_token_uri_received), ShadowToast.getTextOfLatestToast())
        }
        assertEquals(emptyList<String>(), accounts())
        activity.addScannedUri(HOTP)
        assertEquals(app.getString(R.string.add_token_success), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(HOTP), accounts())
        // A stored scan opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.addScannedUri(TOTP)
        // A scan after the HOTP save adds nothing, so the file still holds only HOTP.
        assertEquals(listOf(HOTP), accounts())
    }

    @Test
    fun scanningAsksForTheCameraAndARefusalIsToldWithAToast() {
        val activity = open()
        // Opening the scanner pane without permission requested exactly the camera permission.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        activity.onRequestPermissionsResult(
            shadowOf(activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        assertEquals(app.getString(R.string.camera_permission_denied_text), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCameraThatCannotOpenIsToldWithAToast() {
        // With permission granted, setup starts the camera. Under Robolectric the provider cannot
        // open one, and after five seconds of idling the error toast is shown.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        open()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(app.getString(R.string.error_camera_open), ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAnalyzerReadsAQrCodeInACameraFrame() {
        // A 300 by 300 code centred in a 1280 by 720 frame starts at x (1280 - 300) / 2 = 490 and
        // y (720 - 300) / 2 = 210.
        val matrix = QRCodeWriter().encode(TOTP, BarcodeFormat.QR_CODE, 300, 300)
        val frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.WHITE)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            if (matrix[x, y]) frame.setPixel(490 + x, 210 + y, Color.BLACK)
        }
        val proxy = FrameProxy(frame)
        val read = mutableListOf<String>()
        BarcodeAnalyzer { read += it }.analyze(proxy)
        // The decoded text reaches the callback only after the main looper has been idled.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(TOTP), read)
        // The analyzer must close each frame it receives.
        assertTrue(proxy.closed)
    }

    /** A camera frame: the bitmap stands for the image a camera would deliver. */
    private class FrameProxy(private val bitmap: Bitmap) : ImageProxy {
        var closed = false
        private val image = object : Image() {
            override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
            override fun getWidth() = bitmap.width
            override fun getHeight() = bitmap.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = emptyArray()
            override fun close() {}
        }
        /**
         * Only records that close was called, for the assertion above.
         */
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, bitmap.width, bitmap.height)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = image.format
        override fun getWidth() = bitmap.width
        override fun getHeight() = bitmap.height
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun getSensorToBufferTransformMatrix() = android.graphics.Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        override fun getImage(): Image = image
        override fun toBitmap(): Bitmap = bitmap
    }
}
