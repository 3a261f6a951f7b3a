/*
 * Shows each ProvinceBean from ProvinceSelectActivity as an item_province row whose only bound
 * content is the province name.
 */
package com.alneza.huijiance.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.ui.ProvinceSelectActivity

class ProvinceAdapter(layoutResId:Int) : BaseQuickAdapter<ProvinceSelectActivity.ProvinceBean, BaseViewHolder>(
    R.layout.item_province) {
    override fun convert(holder: BaseViewHolder, item: ProvinceSelectActivity.ProvinceBean) {
        holder.setText(
                R.id.tv_province,item.provinceName
        )
    }

}
