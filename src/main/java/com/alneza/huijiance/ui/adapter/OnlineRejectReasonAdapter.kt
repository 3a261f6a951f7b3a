/*
 * Lists rejected photos, each row showing the photo's name and the reason it was rejected.
 */
package com.alneza.huijiance.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.OnlineRejectReason

class OnlineRejectReasonAdapter : BaseQuickAdapter<OnlineRejectReason, BaseViewHolder>(R.layout.item_online_reject_reason){
    override fun convert(holder: BaseViewHolder, item: OnlineRejectReason) {
        // Both texts are written on every bind, so a recycled row never shows an earlier reason.
        holder.getView<TextView>(R.id.tv_reason).setText(item.reason)
        holder.getView<TextView>(R.id.tv_item).setText(item.photoName)
    }

}
