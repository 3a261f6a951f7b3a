/*
 * Lists the chosen filter conditions by name, one row each. It registers each row's remove view
 * for child clicks, so a child-click listener set on this adapter receives taps on that view.
 */
package com.alneza.huijiance.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.SelectFilterConditionEntity

internal
class SelectFilterConditionAdapter: BaseQuickAdapter<SelectFilterConditionEntity, BaseViewHolder>(R.layout.item_select_filter_condition) {

	init {
		addChildClickViewIds(R.id.view_remove)
	}
	
	override fun convert(holder: BaseViewHolder, item: SelectFilterConditionEntity) {
		holder.setText(R.id.tv_item_condition, item.conditionName)
	}
}
