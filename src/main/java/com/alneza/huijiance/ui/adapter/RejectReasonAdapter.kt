/*
 * Fills the tv_reason text view of item_reject_reason with each remark string as given; the layout
 * is fixed, so callers pass no layout id.
 */
package com.alneza.huijiance.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R

/**
 * One audit remark per row, as plain text.
 */
class RejectReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_reject_reason) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_reason).text = item
    }
}
