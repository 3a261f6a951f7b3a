/*
 * Shows a full-width drop-down of filter groups, each a titled grid of option buttons, and reports
 * the chosen option per group as a SparseArray keyed by group position, with the option position
 * as value and -1 meaning none. The outer FilterConditionAdapter holds that map and builds a
 * FilterConditionGroupAdapter for each group on every bind; the inner adapter only paints which
 * button is marked. With isShowBottomOption false, a tap on an option reports the selection and
 * closes at once. With it true, taps only stage the choice, and Reset or Confirm act on it. To
 * preload a choice, call putSelectList and then refreshData.
 */
package com.alneza.huijiance.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.util.putAll
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.config.MaxCountLayoutManager
import com.alneza.huijiance.ui.bill.FilterConditionEntity
import com.alneza.huijiance.ui.bill.OrderSearchFilterConditionEntity

/**
 * Content is built only when conditionGroupList is non-empty; otherwise no content view or
 * listeners are set. spanCount sets the column count of each group's grid.
 */
class OrderSearchFilterConditionPopup(
    context: Activity,
    spanCount: Int,
    conditionGroupList: List<OrderSearchFilterConditionEntity>? = null,
    isShowBottomOption: Boolean = false,
    listener: (SparseArray<Int>) -> Unit
) : PopupWindow(context) {
    private var mSpanCount = 3
    /**
     * Staged selection copied in by putSelectList. The adapter sees it only after refreshData,
     * because init copies it while it is still empty.
     */
    private var mSelectList: SparseArray<Int> = SparseArray()
    private val mAdapter = FilterConditionAdapter()
    private var mAc : Activity
    private var mIsShowBottomOption: Boolean
    private var mListener: (SparseArray<Int>) -> Unit
    init {
        mAc = context
        mSpanCount = spanCount
        mIsShowBottomOption = isShowBottomOption
        mListener = listener
        if (!conditionGroupList.isNullOrEmpty())
            init(context, conditionGroupList)
    }

    /**
     * Returns the adapter's own map, not a copy, so later taps or a reset change what the caller
     * holds.
     */
    fun getSelectList():SparseArray<Int>{
        return mAdapter.getSelectList()
    }

    /**
     * On API 24 and above the height is set to the computed space below the anchor before showing.
     */
    override fun showAsDropDown(anchor: View) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // With a 2000 px tall display and an anchor whose visible bottom is at 300, the height
            // becomes 1700, so the popup fills the space below the anchor.
            var h: Int = anchor.resources.displayMetrics.heightPixels - rect.bottom
            setHeight(h)
        }
        super.showAsDropDown(anchor)
    }

    fun putSelectList(selectList:SparseArray<Int>){
        // Replaces rather than merges, so groups missing from selectList lose their staged choice.
        mSelectList.clear()
        mSelectList.putAll(selectList)
    }

    fun refreshData(){
        // Copies the staged map into the adapter and rebinds every group so the marks follow it.
        mAdapter.putSelectList(mSelectList)
        mAdapter.notifyDataSetChanged()
    }

    private fun init(context: Context, dataList: List<OrderSearchFilterConditionEntity>) {
        isOutsideTouchable = true//设置外部触摸可点击关闭
        isFocusable = true
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        mAdapter.apply {
            // The data is copied into a new mutable list, so later changes to the caller's list do
            // not reach the adapter.
            setNewInstance(dataList.toMutableList())
            // Inside apply this resolves to the adapter's putSelectList; mSelectList is still
            // empty here, so the adapter starts with no choices.
            putSelectList(mSelectList)
        }?.also {adapter->
            val popupView: View =
                LayoutInflater.from(context).inflate(R.layout.popup_search_order_filter_condition, null)

            popupView.findViewById<RecyclerView>(R.id.rv_popup_search_order_filter_condition).run {
                val spGridLayoutManager = MaxCountLayoutManager(context).apply {
                    setMaxCount(3)
                }
                layoutManager = spGridLayoutManager
                this.adapter = adapter
            }

            val tvReset = popupView.findViewById<TextView>(R.id.tv_reset_popup_search_order_filter_condition)
            val tvConfirm = popupView.findViewById<TextView>(R.id.tv_confirm_popup_search_order_filter_condition)

            // Without bottom options, Reset and Confirm are hidden because each option tap reports
            // by itself.
            if (!mIsShowBottomOption){
                tvReset.visibility = View.GONE
                tvConfirm.visibility = View.GONE
            }else{
                tvReset.setOnClickListener {
                    // Keeps every group key but sets its value to -1, then rebinds so all marks
                    // clear; nothing is reported until Confirm.
                    adapter.resetSelectList()
                    adapter.notifyDataSetChanged()
                }

                tvConfirm.setOnClickListener {
                    mListener.invoke(adapter.getSelectList())
                    dismiss()
                }
            }

            // Tapping this view closes the popup. In confirm mode it also reports the current
            // picks; in instant mode it reports nothing.
            popupView.findViewById<View>(R.id.view_2_popup_search_order_filter_condition).setOnClickListener {
                if (mIsShowBottomOption){
                    mListener.invoke(adapter.getSelectList())
                }
                dismiss()
            }
            contentView = popupView
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    inner class FilterConditionAdapter : BaseQuickAdapter<OrderSearchFilterConditionEntity, BaseViewHolder>(
        R.layout.item_filter_condition_group
    ) {
        /**
         * Maps group adapter position to the chosen option position in that group; -1 or a missing
         * key means none.
         */
        private var mSelectGroup: SparseArray<Int> = SparseArray()
        /**
         * Option position of the last tap in any group, used in instant mode to tell a repeated
         * tap from a new one; it does not record which group was tapped.
         */
        private var mLastSelectIndex = -1

        fun resetSelectList(){
            // Walks from the last entry to the first and writes -1 over each value; keys are kept,
            // so the map never shrinks.
            var size = getSelectList().size()
            while (size-- > 0){
                val key = getSelectList().keyAt(size)
                val value = getSelectList().valueAt(size)

                getSelectList().put(key,-1)
            }
        }

        fun putSelectList(selectList: SparseArray<Int>){
            mSelectGroup.clear()
            mSelectGroup.putAll(selectList)
        }
        fun getSelectList(): SparseArray<Int> {
            return mSelectGroup
        }
        override fun convert(holder: BaseViewHolder, item: OrderSearchFilterConditionEntity) {
            // A fresh child adapter is made on every bind, so its click handler captures the
            // current holder.
            var adapterChild = FilterConditionGroupAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val old = mSelectGroup[holder.absoluteAdapterPosition] ?: -1
                    if (!mIsShowBottomOption){
                        // In instant mode a tap clears every group first, so at most one group
                        // holds a choice. For example, tapping option 1 in group 0 with nothing
                        // chosen gives {0:1}. Tapping it again finds old 1 and last 1, so the mark
                        // is removed and the map keeps {0:-1}.
                        resetSelectList()
                        if(mLastSelectIndex == position){
                            if (old == -1){
                                setSelectIndex(position)
                                mSelectGroup.put(holder.absoluteAdapterPosition, position)
                            }else{
                                setSelectIndex(-1)
                            }
                        }else{
                            setSelectIndex(position)
                            mSelectGroup.put(holder.absoluteAdapterPosition, position)
                        }
                    }else{
                        // In confirm mode a tap always marks the option, and tapping the same
                        // option again keeps it marked.
                        setSelectIndex(position)
                        mSelectGroup.put(holder.absoluteAdapterPosition, position)
                    }

                    // Inside this apply block this refreshes the child grid, not the group list.
                    notifyDataSetChanged()

                    if (!mIsShowBottomOption){
                        // The callback receives the adapter's own map, then the popup closes.
                        mListener.invoke(getSelectList())
                        dismiss()
                    }
                    mLastSelectIndex = position
                }
            }.also {
                val data = item.conditionList
                it.setNewInstance(data)
            }

            getSelectList().apply {
                var size = this.size()
                while (size-- > 0){
                    var key = this.keyAt(size)
                    val value = this.valueAt(size)
                    if (value != -1)
                        adapterChild.setSelectIndex(key)
                }
            }


            val tvGroupName = holder.getView<TextView>(R.id.tv_group_name_item_filter_condition_group)
            val name = item.conditionGroupName
            // An empty group name hides the title row.
            if (name.isNotEmpty()){
                tvGroupName.text = name
                tvGroupName.visibility = View.VISIBLE
            }else{
                tvGroupName.visibility = View.GONE
            }

            holder.getView<RecyclerView>(R.id.rv_item_filter_condition_group).run {
                // Each group's grid uses the column count given to the popup.
                layoutManager = GridLayoutManager(this.context,mSpanCount)
                this.adapter = adapterChild
            }
            // Overrides the loop above: resets the mark, then if this group has a choice marks the
            // chosen option.
            val oldSelectIndex = mSelectGroup[holder.absoluteAdapterPosition] ?: -1
            adapterChild.setSelectIndex(-1)
            if(oldSelectIndex != -1)
                adapterChild.setSelectIndex(oldSelectIndex)
            adapterChild.notifyDataSetChanged()
        }

    }


    inner class FilterConditionGroupAdapter : BaseQuickAdapter<FilterConditionEntity, BaseViewHolder>(R.layout.item_filter_condition) {
        /**
         * Option position to mark; -1 marks nothing because no holder position is negative.
         */
        private var mSelectIndex = -1

        fun setSelectIndex(index:Int){
            mSelectIndex = index
        }
        override fun convert(holder: BaseViewHolder, item: FilterConditionEntity) {
            val button = holder.getView<MaterialButton>(R.id.btn_item_filter_condition)
            button.text = item.conditionStr

            // The marked button gets the main color text, a 1 px stroke and a tinted fill; the
            // others get the remark color and no stroke.
            if (holder.absoluteAdapterPosition == mSelectIndex){
                val selectColor = button.resources.getColor(R.color.main_color)
                button.setTextColor(selectColor)
                button.strokeWidth = 1
                button.strokeColor = ColorStateList.valueOf(selectColor)
                button.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF4E9"))
            }else{
                button.setTextColor(button.resources.getColor(R.color.text_remark))
                button.strokeWidth = 0
                button.strokeColor = ColorStateList.valueOf(Color.parseColor("#F8F8F8"))
                button.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F8F8F8"))
            }
        }

    }
}
