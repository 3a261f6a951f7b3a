/*
 * A group starts where getBaseIndexTag differs from the entry before, so each letter gets one
 * header only if the list is sorted by tag. getItemOffsets reserves a header-high gap above each
 * group start, onDraw paints the header into that gap beneath the rows, and onDrawOver paints the
 * header of the first visible row afterwards, so it lies over the list.
 */
package com.alneza.huijiance.widget.indexbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alneza.huijiance.R
import com.alneza.huijiance.widget.indexbar.bean.BaseIndexPinyinBean

/**
 * 分组标题: draws the index letter above the first entry of each letter group, and keeps the
 * letter of the group at the top pinned over the list. It reads the given list itself, so a list
 * refilled in place is followed.
 */
class TitleItemDecoration(
    context: Context,
    private val mDatas: List<BaseIndexPinyinBean>
) : RecyclerView.ItemDecoration() {

    private val mTitleHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
    ).toInt()
    private val mPaddingStart = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    private val mBgPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_f7f4f8)
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF999999")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
    }
    private val mBounds = Rect()

    /** Whether the entry at [position] starts a letter group. */
    private fun isGroupStart(position: Int): Boolean {
        // Positions outside the list, including NO_POSITION, never start a group, so they get no
        // gap and no header.
        if (position < 0 || position >= mDatas.size) return false
        return position == 0 || mDatas[position].getBaseIndexTag() != mDatas[position - 1].getBaseIndexTag()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (isGroupStart(position)) outRect.set(0, mTitleHeight, 0, 0) else outRect.set(0, 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (isGroupStart(position)) {
                // The header ends at the child's top less its top margin, the top edge of the gap
                // left by getItemOffsets.
                val bottom = child.top - params.topMargin
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, mDatas[position].getBaseIndexTag())
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: return
        // An empty list gives -1 here, so nothing is pinned.
        if (first < 0 || first >= mDatas.size) return
        val tag = mDatas[first].getBaseIndexTag()
        // With no laid-out view for that row there is no bottom to compare against, so nothing is
        // pinned.
        val child = parent.findViewHolderForLayoutPosition(first)?.itemView ?: return
        var top = parent.paddingTop
        // The next group pushes the pinned title up as it arrives.
        if (first + 1 < mDatas.size && tag != mDatas[first + 1].getBaseIndexTag() &&
            child.bottom < parent.paddingTop + mTitleHeight
        ) {
            // E.g. with a 90 px header and paddingTop 20, a group's last row ending at 50 is under
            // 110, so the header spans -40..50 and leaves with that row.
            top = child.bottom - mTitleHeight
        }
        drawTitle(c, parent.paddingLeft, parent.width - parent.paddingRight, top, top + mTitleHeight, tag)
    }

    private fun drawTitle(c: Canvas, left: Int, right: Int, top: Int, bottom: Int, tag: String) {
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mBgPaint)
        mTextPaint.getTextBounds(tag, 0, tag.length, mBounds)
        // The baseline is top plus half of header and text heights: a 90 px header and 30 px text
        // give top + 60, centring the text's bounds vertically.
        c.drawText(
            tag,
            (left + mPaddingStart).toFloat(),
            (top + (mTitleHeight + mBounds.height()) / 2).toFloat(),
            mTextPaint
        )
    }
}
