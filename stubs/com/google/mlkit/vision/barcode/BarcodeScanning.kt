// Stand-in for ML Kit barcode scanning, which needs Android native code and cannot run on the JVM.
// It has only the members BarcodeAnalyzer calls and decodes the bitmap for real with ZXing; the
// Task it returns is play-services-tasks' own.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class Barcode(val rawValue: String?)

class BarcodeScanner internal constructor() {
    /** The barcodes found in the image: an empty list when there is none, as ML Kit gives. */
    fun process(image: InputImage): Task<List<Barcode>> {
        val bitmap = image.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            // The Task is complete on return; ML Kit's own completes later, in the background.
            val result = MultiFormatReader().decode(source, mapOf(DecodeHintType.TRY_HARDER to true))
            Tasks.forResult(listOf(Barcode(result.text)))
        } catch (e: NotFoundException) {
            Tasks.forResult(emptyList())
        }
    }
}
