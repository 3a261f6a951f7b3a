/*
 * Lowers the activity's shared batch count by one per click, never below 2, and keeps the plus and
 * minus icons and the batch price in step with it.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.convertValue

class DecreaseBatchClickListener(private val binding: ActivityInputOrderInfoBinding,
                                 private val activity: InputOrderActivity,
                                 private val savedInstanceState: Bundle?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any press of minus leaves room to grow again, so the plus icon is re-enabled before the
        // bound check.
        binding.ivPlus.setImageResource(R.mipmap.ic_enable_plus)
        if (activity.mBatchCount > 2) {
            binding.tvBatchCount.convertValue("${--activity.mBatchCount}")
            // Reaching the floor, e.g. 3 becoming 2, greys out the minus icon; at 2 the else
            // branch only repeats that and leaves the price alone.
            if (activity.mBatchCount == 2) {
                binding.ivLess.setImageResource(R.mipmap.ic_disable_less)
            }
            activity.calculateBatchSetMealPrice()
        } else {
            binding.ivLess.setImageResource(R.mipmap.ic_disable_less)
        }
    }
}
