/*
 * Click handler that calls the clearValue extension on the phone input of the order-entry binding
 * and ignores the clicked view.
 */
package com.alneza.huijiance.ui.order

import android.view.View
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.clearValue

class ClearPhoneClickListener(
    private val binding: ActivityInputOrderInfoBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.etPhone.clearValue()
    }
}
