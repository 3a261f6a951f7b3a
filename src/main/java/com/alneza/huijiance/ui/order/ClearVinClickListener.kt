/*
 * Click handler that calls the clearValue extension on the VIN input of the order-entry binding
 * and ignores the clicked view.
 */
package com.alneza.huijiance.ui.order

import android.view.View
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.clearValue

class ClearVinClickListener(
    private val binding: ActivityInputOrderInfoBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.etVin.clearValue()
    }
}
