/*
 * Adds an account either by reading an otpauth QR code from the back camera or from three typed
 * fields, switching between the two panes with a toggle. Camera frames go to a BarcodeAnalyzer on
 * a single background thread, and each decoded text goes to addScannedUri. That method checks that
 * the list can show the URI, then stores it through EditeActivity. Typed fields are checked by
 * EditeActivity.checkAccount and saved by generateTOTPURL. The executor must exist before the
 * first showScanner call, and camera stays null until binding succeeds, so the torch button needs
 * a bound camera to act.
 */
package com.lorravel.authenticator

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorravel.authenticator.databinding.ActivityNewAccountBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Adds an account to keiJson.json, either from a scanned otpauth QR code or from a typed issuer,
 * account name and secret key.
 */
class NewAccount : AppCompatActivity() {
    private lateinit var binding: ActivityNewAccountBinding
    /**
     * One thread runs all frame analysis, so frames are never analysed in parallel; it is shut
     * down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var camera: Camera? = null
    /**
     * Flipped on every tap even while camera is null, so the first tap after binding sends the
     * flipped value.
     */
    private var torchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before showScanner below, because startCamera passes this executor to
        // setAnalyzer.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Only the offerSettings button shows the scanner; any other checked id shows the typed
        // form.
        binding.toggleSettings.setOnCheckedChangeListener { _, checkedId ->
            showScanner(checkedId == R.id.offerSettings)
        }
        binding.textCancel.setOnClickListener { finish() }
        binding.textSave.setOnClickListener {
            val issuer = binding.TextEditIssuer.text.toString()
            val accountName = binding.TextEditAccountName.text.toString()
            val secretKey = binding.TextEditSecretKey.text.toString()
            // Returns a message to show on refusal, or null when all three fields pass, for
            // example "The secret key is not correct!" for a key containing 0.
            val refusal = EditeActivity.checkAccount(issuer, accountName, secretKey)
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show()
            } else {
                EditeActivity.generateTOTPURL(issuer, accountName, secretKey, this)
            }
        }
        binding.btnFlash.setOnClickListener {
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
        }
        // The scanner pane starts shown when offerSettings is checked, so opening the screen at
        // once asks for the camera or starts it.
        showScanner(binding.offerSettings.isChecked)
    }

    private fun showScanner(scan: Boolean) {
        // Exactly one of the QR pane and the form is visible at a time.
        binding.ConstraintLayoutQR.visibility = if (scan) View.VISIBLE else View.GONE
        binding.ScrollView.visibility = if (scan) View.GONE else View.VISIBLE
        // Hiding the scanner does not unbind a running camera; only showing it starts or requests
        // one.
        if (!scan) {
            return
        }
        // Runs on every switch back to the scanner; startCamera unbinds before binding, so repeats
        // do not stack use cases.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA) {
            return
        }
        // An empty grantResults, as after a cancelled request, gives null and is treated as a
        // refusal.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            Toast.makeText(this, R.string.camera_permission_denied_text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun startCamera() {
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            // The listener runs on the main thread, where binding to this activity's lifecycle
            // must happen.
            cameraProviderFuture.addListener({
                try {
                    // get() throws if the provider failed to initialise; the inner catch turns
                    // that into the error toast.
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                    // Keeping only the latest frame drops frames that arrive while the analyzer is
                    // busy, so a slow decode does not build a backlog.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                    imageAnalysis.setAnalyzer(cameraExecutor, BarcodeAnalyzer { code -> addScannedUri(code) })
                    // Clears earlier bindings so a second startCamera call does not try to bind
                    // the same use cases twice.
                    cameraProvider.unbindAll()
                    // Stored so the torch button can reach cameraControl; the camera is released
                    // when the activity's lifecycle ends.
                    camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
                } catch (e: Exception) {
                    cameraError()
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            // Catches failures thrown while getting the provider future or adding its listener,
            // before any callback runs.
            cameraError()
        }
    }

    private fun cameraError() {
        Toast.makeText(this, R.string.error_camera_open, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores a scanned otpauth URI that the account list can read; anything else is refused. Frames
     * that arrive after the screen has started closing are ignored.
     */
    fun addScannedUri(uri: String) {
        if (isFinishing) {
            return
        }
        if (isReadableToken(uri)) {
            // The success toast appears only for a URI not stored yet; saveAccount is called
            // either way.
            if (!EditeActivity.checkValueInJsonFile(this, uri)) {
                Toast.makeText(this, R.string.add_token_success, Toast.LENGTH_SHORT).show()
            }
            EditeActivity.saveAccount(uri, this)
        } else {
            Toast.makeText(this, R.string.invalid_token_uri_received, Toast.LENGTH_SHORT).show()
        }
    }

    /** True when the list can show the URI: an account name, and a code its generator computes. */
    private fun isReadableToken(uri: String): Boolean = try {
        Uri.parse(uri).pathSegments.isNotEmpty() && when {
            uri.startsWith("otpauth://totp/") -> TotpGenerator(uri).generateCode().first.isNotEmpty()
            uri.startsWith("otpauth://hotp/") -> HotpGenerator(uri).generate().isNotEmpty()
            else -> false
        }
    } catch (e: Exception) {
        false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread; frames still queued on it are not processed after this.
        cameraExecutor.shutdown()
    }

    companion object {
        /**
         * Any value works as long as the request here and the check in onRequestPermissionsResult
         * use the same one.
         */
        private const val REQUEST_CAMERA = 10
    }
}
