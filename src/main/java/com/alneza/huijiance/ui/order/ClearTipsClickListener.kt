/*
 * Click handler that hides the tips card of the order-entry binding; GONE also removes the card
 * from layout.
 */
package com.alneza.huijiance.ui.order

import android.view.View
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding

class ClearTipsClickListener(
    private val binding: ActivityInputOrderInfoBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.cvTips.visibility = View.GONE
    }
}
