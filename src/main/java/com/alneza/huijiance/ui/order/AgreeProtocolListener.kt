package com.alneza.huijiance.ui.order

import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityPreviewSignContractBinding

/**
 * 同意协议: each tap flips the agreement, shows it on the check icon and enables the next button
 * only while the contract is agreed.
 */
class AgreeProtocolListener(
    private val binding: ActivityPreviewSignContractBinding,
    private val activity: PreviewSignContractActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag lives on the activity, and this listener keeps no state of its own. Each tap
        // flips it and redraws the icon and the button.
        activity.mIsAgreeProtocol = !activity.mIsAgreeProtocol
        binding.ivSelectStatus.setImageResource(
            if (activity.mIsAgreeProtocol) R.mipmap.ic_select else R.mipmap.ic_un_select_circle
        )
        activity.changeBtnBg(activity.mIsAgreeProtocol)
    }
}
