package com.alneza.huijiance.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.CarSeriesData

/**
 * 车型列表: one row per car model; the year headers are drawn by the list's sticky decoration.
 */
class CarTypeAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<CarSeriesData, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CarSeriesData) {
        // Shows only the item's text; rows carry no year header, since the list's decoration draws
        // those.
        holder.setText(R.id.tv_car_series_name_item_car_type, item.text)
    }
}
