/*
 * Watches text edits and, after each change, asks the activity to look up order info for the VIN
 * field's current value; the before and during callbacks do nothing.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.getValue

class VinInputWatcher(private val binding: ActivityInputOrderInfoBinding,
                      private val activity: InputOrderActivity,
                      private val savedInstanceState: Bundle?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The lookup reads the VIN field itself rather than s, and runs on every edit whenever s
        // is non-null.
        s?.let { activity.getVINOrderInfo(binding.etVin.getValue()) }
    }

}
