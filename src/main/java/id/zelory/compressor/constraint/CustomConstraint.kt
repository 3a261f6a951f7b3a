/*
 * A Compression constraint that accepts any file under 500 KiB. A larger file is decoded at a
 * sampled size, rotated and overwritten once. After that, the instance always reports the file as
 * satisfied.
 */
package id.zelory.compressor.constraint

import android.graphics.Bitmap
import id.zelory.compressor.decodeSampledBitmapFromFile
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

class CustomConstraint(
        private val width: Int = 612,
        private val height: Int = 816,
        private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        private val quality: Int = 80
) : Constraint {

    /**
     * Set by satisfy; once true, isSatisfied returns true for any file this instance checks,
     * whatever its size.
     */
    private var isResolved = false

    override fun isSatisfied(imageFile: File): Boolean {
        return when {
           isResolved -> true
           // 500*1024 = 512000 bytes; for example, a 400000-byte file passes untouched.
           imageFile.length() < 500*1024 -> true
           else -> false
        }
    }

    override fun satisfy(imageFile: File): File {
        // Decoding is sampled toward the width and height, 612×816 by default.
        val bitmap = decodeSampledBitmapFromFile(imageFile, width, height)
        val rotatedBitmap = determineImageRotation(imageFile, bitmap)

        return overWrite(imageFile, rotatedBitmap, format, quality).also {
            isResolved = true
        }
    }
}
