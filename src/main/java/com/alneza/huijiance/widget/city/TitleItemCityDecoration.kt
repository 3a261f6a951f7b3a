/*
 * Groups come from neighbouring entries only, so each initial gets one header only if the list is
 * sorted by it. getItemOffsets reserves a header-high gap above each group start, onDraw fills
 * that gap beneath the rows, and onDrawOver draws the pinned header after the rows so it covers
 * them. Header height and paint are shared by all three.
 */
package com.alneza.huijiance.widget.city

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alneza.huijiance.data.ServiceCityResponse

/**
 * Draws a letter header above the first city of each initial, and keeps the current letter pinned
 * at the top while the list scrolls. It reads the list it was given on every draw, so a list
 * refilled in place is followed without a new decoration.
 */
class TitleItemCityDecoration(
    context: Context,
    private val mDatas: MutableList<ServiceCityResponse>
) : RecyclerView.ItemDecoration() {

    private val mTitleHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
    ).toInt()
    private val mPaddingLeft = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
    )
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics
        )
    }
    private val mBounds = Rect()

    /**
     * Null for a position outside the list or an entry without firstLetter; an empty firstLetter
     * gives an empty tag.
     */
    private fun tagOf(position: Int): String? =
        mDatas.getOrNull(position)?.firstLetter?.take(1)?.uppercase()

    /**
     * Position 0 always starts a group, and two neighbours that both have a null tag count as one
     * group.
     */
    private fun isFirstOfGroup(position: Int): Boolean =
        position == 0 || tagOf(position) != tagOf(position - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (position in mDatas.indices && isFirstOfGroup(position)) {
            outRect.set(0, mTitleHeight, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (position in mDatas.indices && isFirstOfGroup(position)) {
                // The header ends at the child's top less its top margin, which is where the gap
                // from getItemOffsets ends.
                val bottom = child.top - params.topMargin
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, tagOf(position) ?: "")
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        // On an empty list this is NO_POSITION (-1), and tagOf(-1) is null, so nothing is pinned.
        val position = layoutManager.findFirstVisibleItemPosition()
        val tag = tagOf(position) ?: return
        val child = parent.findViewHolderForLayoutPosition(position)?.itemView ?: return
        var top = parent.paddingTop
        // The pinned title is pushed up by the next group's title when that one reaches it.
        if (position + 1 < mDatas.size && tag != tagOf(position + 1) && child.bottom < top + mTitleHeight) {
            // E.g. with a 90 px header and paddingTop 0, a group's last row ending at 40 puts the
            // header at -50..40, so it slides off with that row.
            top = child.bottom - mTitleHeight
        }
        drawTitle(c, parent.paddingLeft, parent.width - parent.paddingRight, top, top + mTitleHeight, tag)
    }

    private fun drawTitle(c: Canvas, left: Int, right: Int, top: Int, bottom: Int, tag: String) {
        // Colours are set on each call because one paint draws both the background and the text.
        mPaint.color = Color.parseColor("#FFF5F5F5")
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint)
        mPaint.color = Color.parseColor("#FF999999")
        mPaint.getTextBounds(tag, 0, tag.length, mBounds)
        c.drawText(
            tag,
            left + mPaddingLeft,
            (bottom - (mTitleHeight - mBounds.height()) / 2).toFloat(),
            mPaint
        )
    }
}
