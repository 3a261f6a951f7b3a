/*
 * Shows a modal alert titled with the given message, with a neutral button that only closes it and
 * a positive button that opens VerifiedActivity and then closes it.
 */
package com.alneza.huijiance.ui.mine

import androidx.appcompat.app.AlertDialog
import com.alneza.huijiance.util.startActivity

class ErrorTipDialogRunnable(private val activity: RechargeActivity, private val tipMsg: String) : Runnable{
    override fun run() {
        AlertDialog.Builder(activity).create().apply {
            setTitle(tipMsg)
            setButton(AlertDialog.BUTTON_NEUTRAL, "取消") { _, _ ->
                dismiss()
            }
            setButton(AlertDialog.BUTTON_POSITIVE, "去认证") { _, _ ->
                activity.startActivity(VerifiedActivity::class.java)
                dismiss()
            }
            // Both flags are off, so back presses and outside taps do nothing and the user must
            // press one of the two buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

}
