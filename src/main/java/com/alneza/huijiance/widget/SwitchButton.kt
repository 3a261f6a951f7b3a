/*
 * The checked state is all the view holds: setting it repaints the view and notifies the listener,
 * and a tap goes through performClick to toggle, which sets it.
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
 * Two-state switch drawn as a rounded track with a round thumb; a tap flips it and tells the
 * listener the new state.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var mListener: OnCheckedChangeListener? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mTrack = RectF()

    var isChecked: Boolean = false
        set(value) {
            // Setting the current value again returns early, so the listener hears only real
            // changes, whether they come from a tap or from code.
            if (field == value) return
            field = value
            invalidate()
            mListener?.onCheckedChanged(this, value)
        }

    init {
        isClickable = true
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mListener = listener
    }

    fun toggle() {
        isChecked = !isChecked
    }

    /**
     * The state flips before super runs, so a click listener set on the view already sees the new
     * state.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        // Half the content height rounds the track ends; e.g. h = 40 gives radius 20, an inset of
        // 4 and a thumb radius of 16.
        val radius = h / 2
        mTrack.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        mPaint.color = if (isChecked) Color.parseColor("#FFFF7808") else Color.parseColor("#FFDDDDDD")
        canvas.drawRoundRect(mTrack, radius, radius, mPaint)
        val inset = h * 0.1f
        val cx = if (isChecked) mTrack.right - radius else mTrack.left + radius
        mPaint.color = Color.WHITE
        canvas.drawCircle(cx, mTrack.centerY(), radius - inset, mPaint)
    }
}
