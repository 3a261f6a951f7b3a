/*
 * Handles taps on the service-contract checkbox on the order screen. While the contract is not
 * agreed, a tap opens the contract page in BrowserActivity through the activity's order launcher
 * instead of ticking the box. Once agreed, a tap toggles the flag and swaps the checkbox image.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.ui.BrowserActivity

class ProtocolCheckClickListener(
    private val binding: ActivityInputOrderInfoBinding,
    private val activity: InputOrderActivity,
    private val savedInstanceState: Bundle?
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!activity.mAgreeProtocol) {
            activity.mOrderLauncher.launch(
                BrowserActivity.newIntent(
                    activity,
                    "汇检测检测服务合同",
                    "https://m.inspection.example/check/serviceContract",
                    false,
                    true
                )
            )
        } else {
            // This branch runs only when the flag is true, so the toggle clears it and the dark
            // image is shown.
            activity.mAgreeProtocol = !activity.mAgreeProtocol
            if (activity.mAgreeProtocol)
                binding.cbDetectProtocol.setImageResource(R.mipmap.ic_guide_point_light)
            else binding.cbDetectProtocol.setImageResource(R.mipmap.ic_guide_point_dark)
        }
    }
}
