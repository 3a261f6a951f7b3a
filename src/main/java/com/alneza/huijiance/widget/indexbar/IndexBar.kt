package com.alneza.huijiance.widget.indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alneza.huijiance.widget.indexbar.bean.BaseIndexPinyinBean

/**
 * A-Z索引栏: a vertical column of index letters beside a list. Touching a letter shows it in the
 * hint view and scrolls the list to the first entry of that letter; releasing hides the hint.
 * The setters return the bar, so they can be chained.
 */
class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF666666")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }

    /** The letters shown, A-Z and "#" or, with a real index, only those the data has. */
    private var mIndexDatas: MutableList<String> = DEFAULT_INDEX.toMutableList()
    private var mPressedShowTextView: TextView? = null
    private var isNeedRealIndex = false
    private var mLayoutManager: LinearLayoutManager? = null
    private var mSourceDatas: List<BaseIndexPinyinBean>? = null
    private var mGapHeight = 0f

    /**
     * These setters return the bar, so they can be chained.
     */
    fun setmPressedShowTextView(textView: TextView?): IndexBar {
        mPressedShowTextView = textView
        return this
    }

    /**
     * This must come before setmSourceDatas. Otherwise the letters stay A-Z and "#".
     */
    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar {
        isNeedRealIndex = needRealIndex
        return this
    }

    fun setmLayoutManager(layoutManager: LinearLayoutManager?): IndexBar {
        mLayoutManager = layoutManager
        return this
    }

    /**
     * Keeps the given list itself (callers refill it in place) and, with a real index, rebuilds the
     * letters from it.
     */
    fun setmSourceDatas(sourceDatas: List<BaseIndexPinyinBean>?): IndexBar {
        mSourceDatas = sourceDatas
        if (isNeedRealIndex) {
            // distinct keeps the order of first appearance, so the column is only alphabetical if
            // the data is sorted.
            mIndexDatas = (sourceDatas ?: emptyList()).map { it.getBaseIndexTag() }.distinct().toMutableList()
            // Before layout the height is 0, so the gap stays 0 until onSizeChanged.
            computeGapHeight()
        }
        invalidate()
        return this
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        computeGapHeight()
    }

    private fun computeGapHeight() {
        val content = height - paddingTop - paddingBottom
        // E.g. 540 px of content for 27 letters gives 20 px per letter.
        mGapHeight = if (mIndexDatas.isEmpty()) 0f else content.toFloat() / mIndexDatas.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics = mPaint.fontMetrics
        mIndexDatas.forEachIndexed { index, letter ->
            // Each letter is centred in its own slot of the column.
            val slotTop = paddingTop + mGapHeight * index
            // fontMetrics.top is negative, so this centres the glyph. E.g. gap 20, top -11, bottom
            // 3 gives a baseline at slotTop + 14.
            val baseline = slotTop + (mGapHeight - fontMetrics.bottom - fontMetrics.top) / 2
            canvas.drawText(letter, width / 2f, baseline, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Before layout or with no letters, the touch is consumed and nothing happens.
                if (mGapHeight <= 0f || mIndexDatas.isEmpty()) return true
                // Drags above or below the column land on the first or the last letter.
                val index = ((event.y - paddingTop) / mGapHeight).toInt()
                    .coerceIn(0, mIndexDatas.size - 1)
                val letter = mIndexDatas[index]
                mPressedShowTextView?.apply {
                    visibility = VISIBLE
                    text = letter
                }
                scrollToLetter(letter)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mPressedShowTextView?.visibility = GONE
            }
        }
        // Always true, so the bar keeps the whole gesture, including MOVE and UP.
        return true
    }

    /**
     * Scrolls the list so that the first entry with the letter is at the top; a letter no entry
     * has leaves the list where it is.
     */
    private fun scrollToLetter(letter: String) {
        val datas = mSourceDatas ?: return
        // The first matching entry is used. Without a layout manager nothing scrolls.
        val position = datas.indexOfFirst { it.getBaseIndexTag() == letter }
        if (position != -1) {
            // An offset of 0 puts that entry at the top edge.
            mLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    companion object {
        private val DEFAULT_INDEX = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
    }
}
