// Stand-in for ML Kit's InputImage, which needs Android native code and cannot run on the JVM.
// It holds only what BarcodeAnalyzer gives it: a bitmap and its rotation.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

/**
 * Rotation is only held; the scanner here never applies it, unlike ML Kit.
 */
class InputImage private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage = InputImage(bitmap, rotationDegrees)
    }
}
