/*
 * Adds a default extension to Compression that registers a DefaultConstraint, using 1600×900, JPEG
 * and quality 90 unless the caller overrides them.
 */
@file:JvmName("CustomConstraintKt")

package id.zelory.compressor.constraint

import android.graphics.Bitmap

fun Compression.default(
    width: Int = 1600,
    height: Int = 900,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 90
) = constraint(DefaultConstraint(width, height, format, quality))
