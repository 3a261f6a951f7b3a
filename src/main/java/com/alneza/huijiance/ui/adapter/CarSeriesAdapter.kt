package com.alneza.huijiance.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.CarSeriesResponse

/**
 * 车系列表, also used for car search results: one row per series or model name.
 */
class CarSeriesAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<CarSeriesResponse, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CarSeriesResponse) {
        // Only seriesName is shown, for search results too; the layout given to the constructor
        // must hold this view id.
        holder.setText(R.id.tv_car_series_name_item_car_series, item.seriesName)
    }
}
