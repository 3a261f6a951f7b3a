/*
 * Binds each invitation record to a row, writing its username, credit amount, source and date into
 * four text views of the layout passed to the constructor, which must contain those view IDs.
 */
package com.alneza.huijiance.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.InvitationListEntity

class InvitationListAdapter(layoutResId: Int) :
    BaseQuickAdapter<InvitationListEntity, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: InvitationListEntity) {
        holder.setText(R.id.tv_username_item_invitation_list, item.username)
            .setText(R.id.tv_credit_money_item_invitation_list, item.creditMoney)
            .setText(R.id.tv_source_item_invitation_list, item.source)
            .setText(R.id.tv_date_item_invitation_list, item.date)
    }
}
