package com.alneza.huijiance.widget.sticky

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 吸顶分组标题 for a vertical LinearLayoutManager list. A row for which
 * [IStickyItem.obtainInsideDataByPosition] gives data gets a header drawn above it (the row is
 * moved down to make room), and the header of the group at the top of the list, from
 * [IStickyItem.obtainHoverData], stays pinned over the list until the next header pushes it up.
 * The header is one view made by [IStickyItem.createStickyView], bound and drawn for each place.
 */
class LinearStickyDecoration(
    private val adapter: RecyclerView.Adapter<*>,
    stickyItem: IStickyItem<*, *>
) : RecyclerView.ItemDecoration() {

    @Suppress("UNCHECKED_CAST")
    private val mStickyItem = stickyItem as IStickyItem<View, BaseStickyData>

    private var mStickyView: View? = null

    /**
     * Binds [data] to the header view, lays it out for the list width and returns it.
     */
    private fun bindStickyView(parent: RecyclerView, data: BaseStickyData): View {
        // One view serves every header. Each bind overwrites the last, so it is measured and drawn
        // right after binding.
        val view = mStickyView ?: mStickyItem.createStickyView().also { mStickyView = it }
        mStickyItem.bindView(view, data)
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val lp = view.layoutParams
        // A positive height in the layout params is kept exactly. Otherwise the view takes its
        // content height.
        val heightSpec = if (lp != null && lp.height > 0)
            View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Coerced to at least 0, because a list that has not been laid out yet has width 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(width.coerceAtLeast(0), View.MeasureSpec.EXACTLY), heightSpec)
        // Laid out at the origin. drawStickyView places it with a translate.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    private fun drawStickyView(c: Canvas, view: View, left: Int, top: Int) {
        // Save and restore keep the translate from shifting later drawing.
        c.save()
        c.translate(left.toFloat(), top.toFloat())
        view.draw(c)
        c.restore()
    }

    /**
     * Excludes NO_POSITION (rows being removed) and positions past the adapter's current count.
     */
    private fun isValid(position: Int) = position != RecyclerView.NO_POSITION && position < adapter.itemCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val data = if (isValid(position)) mStickyItem.obtainInsideDataByPosition(position) else null
        if (data != null) {
            // Measured for each row's own data, so headers with different data may differ in
            // height.
            outRect.set(0, bindStickyView(parent, data).measuredHeight, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!isValid(position)) continue
            val data = mStickyItem.obtainInsideDataByPosition(position) ?: continue
            val view = bindStickyView(parent, data)
            // Drawn into the gap that getItemOffsets left above the child.
            drawStickyView(c, view, parent.paddingLeft, child.top - view.measuredHeight)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (!isValid(first)) return
        // A null hover data means no pinned header.
        val data = mStickyItem.obtainHoverData(first) ?: return
        val view = bindStickyView(parent, data)
        var top = parent.paddingTop
        // The next row with its own header pushes the pinned one up as it reaches it.
        if (isValid(first + 1) && mStickyItem.obtainInsideDataByPosition(first + 1) != null) {
            val next = layoutManager.findViewByPosition(first + 1)
            if (next != null) {
                // E.g. a 100 px header with the next row's top at 150 gives a next header top of
                // 50. That is within 100, so the pinned header is drawn at -50 and ends where the
                // next one begins.
                val nextHeaderTop = next.top - view.measuredHeight
                if (nextHeaderTop < top + view.measuredHeight) top = nextHeaderTop - view.measuredHeight
            }
        }
        drawStickyView(c, view, parent.paddingLeft, top)
    }

    /**
     * What a list tells the decoration: the header view, how to fill it, and which data belongs
     * above a row ([obtainInsideDataByPosition], null for none) or pinned while a row is at the
     * top ([obtainHoverData], null for none).
     */
    interface IStickyItem<V : View, D : BaseStickyData> {
        fun createStickyView(): V
        fun bindView(view: V, data: D)
        /**
         * Null means no header above that row.
         */
        fun obtainInsideDataByPosition(position: Int): D?
        fun obtainHoverData(headPosition: Int): D?
    }

    /**
     * The data of one header; lists extend it with what their header shows.
     */
    open class BaseStickyData
}
