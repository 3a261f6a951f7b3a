/*
 * Draws one stroked arc whose sweep is progress over max of a full turn. Setting max or progress
 * redraws the view.
 */
package com.alneza.huijiance.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring around the record button that fills clockwise from the top as progress goes from 0 to max.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 4 dp in pixels; for example 12 px at density 3.
     */
    private val mStrokeWidth = 4f * resources.displayMetrics.density
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = mStrokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFF7808")
    }
    private val mOval = RectF()

    var max: Int = 100
        set(value) {
            // Zero or a negative max becomes 1, so the division in onDraw never divides by zero.
            field = if (value > 0) value else 1
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so the inset of half its width keeps the ring
        // inside the padding.
        val half = mStrokeWidth / 2
        mOval.set(
            paddingLeft + half,
            paddingTop + half,
            width - paddingRight - half,
            height - paddingBottom - half
        )
        // -90 degrees is 12 o'clock. For example, progress 25 of max 100 sweeps 90 degrees, a
        // quarter ring.
        canvas.drawArc(mOval, -90f, 360f * progress / max, false, mPaint)
    }
}
