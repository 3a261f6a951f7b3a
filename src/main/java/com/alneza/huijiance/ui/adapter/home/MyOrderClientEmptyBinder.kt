/*
 * Shows the empty-state row of the order list, with the bound String as the tip text in tv_tip.
 */
package com.alneza.huijiance.ui.adapter.home

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R

class MyOrderClientEmptyBinder : QuickItemBinder<String>() {
    override fun convert(holder: BaseViewHolder, data: String) {
        holder.setText(R.id.tv_tip, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_empty_my_order_client
    }
}
