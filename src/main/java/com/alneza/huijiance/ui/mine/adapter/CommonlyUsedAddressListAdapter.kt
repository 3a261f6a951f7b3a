/*
 * Binds each address entry to a list row showing its address, contact name and phone, and
 * registers the edit icon so the adapter's child-click listener fires when that icon is tapped.
 */
package com.alneza.huijiance.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.request.EditCommonlyUsedAddressRequest

class CommonlyUsedAddressListAdapter : BaseQuickAdapter<EditCommonlyUsedAddressRequest, BaseViewHolder>(R.layout.item_commonly_used_address) {
    init {
        addChildClickViewIds(R.id.iv_edit)
    }
    override fun convert(holder: BaseViewHolder, item: EditCommonlyUsedAddressRequest) {
        holder.setText(R.id.tv_address,item.address).setText(R.id.tv_user_name,item.contacts).setText(R.id.tv_phone,item.tel)
    }
}
