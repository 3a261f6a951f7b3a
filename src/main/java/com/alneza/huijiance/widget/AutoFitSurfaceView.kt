package com.alneza.huijiance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * SurfaceView that keeps the aspect ratio set on it, so a camera preview is not stretched; it
 * fills its space and crops the longer side. Without a ratio it measures as a plain SurfaceView.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    private var aspectRatio = 0f

    /**
     * Sets the width-to-height ratio of the preview, e.g. from the chosen preview size.
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is rejected as well, which keeps the division below defined.
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height.toFloat()
        // Fixes the surface buffer at the chosen size. The view's own size comes from onMeasure.
        holder.setFixedSize(width, height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // With no ratio, or a zero-size spec, the view takes the spec sizes.
        if (aspectRatio == 0f || width == 0 || height == 0) {
            setMeasuredDimension(width, height)
        } else {
            // The view is portrait: the ratio is taken as the shorter over the longer side.
            val actualRatio = if (width > height) aspectRatio else 1f / aspectRatio
            val newWidth: Int
            val newHeight: Int
            // Example: a 1080x1920 spec with ratio 4:3 gives actualRatio 0.75. Since 1080 < 1440,
            // height stays 1920 and width becomes 1440, so the sides are cropped.
            if (width < height * actualRatio) {
                newHeight = height
                newWidth = (height * actualRatio).roundToInt()
            } else {
                newWidth = width
                // Otherwise the width fills the space and the height grows past it.
                newHeight = (width / actualRatio).roundToInt()
            }
            setMeasuredDimension(newWidth, newHeight)
        }
    }
}
