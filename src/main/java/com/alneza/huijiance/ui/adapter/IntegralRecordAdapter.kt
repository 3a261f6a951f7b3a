/*
 * Shows each string in the platform's single-line list item, writing it into that layout's text1
 * view.
 */
package com.alneza.huijiance.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 积分记录列表，每行一条记录的文字。积分页还没有数据来源，所以目前只显示空视图。
 */
class IntegralRecordAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
    }
}
