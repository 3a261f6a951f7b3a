/*
 * Lists AMap search tips, one row per Tip, showing the tip's name and the district it lies in.
 */
package com.alneza.huijiance.ui.adapter

import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R

class SelectInputAreaAroundAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_select_input_order_area_around) {
    override fun convert(holder: BaseViewHolder, item: Tip) {
        holder.setText(R.id.tv_area_name, item.name)
            .setText(R.id.tv_district, item.district)
    }
}
