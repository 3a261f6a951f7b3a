/*
 * Switches the order screen between single-vehicle entry and batch entry. Each click flips the
 * activity's batch flag, swaps the button label and which input section is visible, then
 * recalculates the batch set-meal price.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.clearValue
import com.alneza.huijiance.util.gone
import com.alneza.huijiance.util.visible

class BatchOptionClickListener(
    private val binding: ActivityInputOrderInfoBinding,
    private val activity: InputOrderActivity,
    private val savedInstanceState: Bundle?
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.mBatchOption) {
            activity.mBatchOption = false
            binding.tvBatchOption.text = "批量下单"
            binding.llVin.visible()
            binding.llBatch.gone()
            activity.calculateBatchSetMealPrice()
        } else {
            activity.mBatchOption = true
            binding.tvBatchOption.text = "取消批量"
            binding.llVin.gone()
            // The VIN is cleared only when entering batch mode, so switching back shows an empty
            // VIN field.
            binding.etVin.clearValue()
            binding.llBatch.visible()
            // The flag is set before this call in both branches, so the price calculation always
            // sees the new mode.
            activity.calculateBatchSetMealPrice()
        }
    }
}
