/*
 * Raises the activity's shared batch count by one per click, never above 10, and then refreshes
 * the plus and minus icons and recalculates the batch price.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.convertValue

class IncreaseBatchClickListener(private val binding: ActivityInputOrderInfoBinding,
                                 private val activity: InputOrderActivity,
                                 private val savedInstanceState: Bundle?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Pressing plus means minus can be used again, so its icon is re-enabled before the bound
        // check.
        binding.ivLess.setImageResource(R.mipmap.ic_enable_less)
        if (activity.mBatchCount < 10) {
            binding.tvBatchCount.convertValue("${++activity.mBatchCount}")
            // Hitting the ceiling, e.g. 9 becoming 10, disables the plus icon; at 10 the else
            // branch only repeats that and leaves the price alone.
            if (activity.mBatchCount == 10) {
                binding.ivPlus.setImageResource(R.mipmap.ic_disable_plus)
            }
            activity.calculateBatchSetMealPrice()
        } else {
            binding.ivPlus.setImageResource(R.mipmap.ic_disable_plus)
        }
    }
}
