/*
 * Binds each search term string to the button in the row layout passed to the constructor; that
 * layout must contain btn_car_name_item_car_search_history.
 */
package com.alneza.huijiance.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R

/**
 * 搜索历史: one button per stored search term.
 */
class CarSearchHistoryAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.btn_car_name_item_car_search_history, item)
    }
}
