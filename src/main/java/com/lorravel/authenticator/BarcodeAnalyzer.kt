/*
 * Turns camera frames into barcode strings with ML Kit. Each frame is cut to a central region,
 * turned 90 degrees and scanned, and every raw value found is passed to the callback given to the
 * constructor.
 */
package com.lorravel.authenticator

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val barcodeListener: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient()

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {

            val imageHeight = mediaImage.height
            val imageWidth = mediaImage.width

            // Example for a 1280x720 frame: left 160+150=310, top 180-25=155, right 1120-150=970,
            // bottom 540+25=565, giving a 660x410 crop.
            val cropRect = Rect((imageWidth* 0.125).toInt()+150,(imageHeight* 0.250).toInt() - 25,
                (imageWidth * 0.875).toInt()-150, (imageHeight * 0.750).toInt() +25 )

            val frameBitmap = imageProxy.toBitmap()
            val initialBitmap = Bitmap.createBitmap(frameBitmap,cropRect.left,cropRect.top, cropRect.width(),cropRect.height())
            val bitmap = rotate(initialBitmap,90f)
            val image = InputImage.fromBitmap(bitmap,  imageProxy.imageInfo.rotationDegrees)

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    for (barcode in barcodes)
                    {
                        // A barcode with no raw value reaches the callback as an empty string.
                        val code = barcode.rawValue ?: ""
                        barcodeListener(code)
                        imageProxy.close()
                    }
                }
                .addOnFailureListener {
                    imageProxy.close()
                }
                .addOnCompleteListener {
                    // The complete listener runs after either success or failure, so the frame is
                    // closed whatever the scan result.
                    imageProxy.close()
                }
        }
    }

    /** The bitmap turned clockwise by the given degrees, as a new bitmap. */
    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // The true flag filters the pixels while rotating; with 90 degrees the width and height
        // swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
