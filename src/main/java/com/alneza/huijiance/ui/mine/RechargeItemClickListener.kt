/*
 * Handles a tap on a recharge option. It clears the typed amount, marks the tapped position as
 * selected in the activity's adapter, redraws the list and shows the option's amount.
 */
package com.alneza.huijiance.ui.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alneza.huijiance.data.OptionEntity
import com.alneza.huijiance.databinding.ActivityRechargeBinding
import com.alneza.huijiance.util.convertEtValue

class RechargeItemClickListener(
    private val binding: ActivityRechargeBinding,
    private val activity: RechargeActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.etRechargeAmount.convertEtValue("")
        activity.mRechargeAdapter.setSelect(position)//更改选中position
        // Refreshes every row, so both the old and the new selection are redrawn.
        adapter.notifyDataSetChanged()
        val item = adapter.data[position] as OptionEntity
        // For example, an optionDesc of "50元" becomes "50". Every 元 in the text is removed, not
        // only a trailing one.
        activity.mTvRechargeAmount.text = item.optionDesc.replace("元", "")
    }
}
