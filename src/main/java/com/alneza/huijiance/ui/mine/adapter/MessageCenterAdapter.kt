/*
 * Binds each message to a row with its title, content and creation time; implementing
 * LoadMoreModule turns on the library's load-more support, so further pages can be appended as the
 * list scrolls.
 */
package com.alneza.huijiance.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.MsgResponse

class MessageCenterAdapter (layoutResId: Int) : BaseQuickAdapter<MsgResponse, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MsgResponse) {
        holder.setText(R.id.tv_title_item_message_center,item.msgTitle)
            .setText(R.id.tv_content_item_message_center,item.msgContent)
            .setText(R.id.tv_date_item_message_center,item.createTime)
    }
}
