/*
 * Button handler for an error dialog that opens a follow-up screen chosen by the error code, then
 * closes the dialog.
 */
package com.alneza.huijiance.ui.order

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.alneza.huijiance.ui.mine.RechargeActivity
import com.alneza.huijiance.ui.mine.VerifiedActivity
import com.alneza.huijiance.util.startActivity

class ErrorTipButtonClickListener(
    private val dialog: AlertDialog,
    private val activity: InputOrderActivity,
    private val type: Int,
    private val btnStr: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // 501 跳转充值页，601 跳转认证页
        if (type == 501) activity.startActivity(RechargeActivity::class.java)
        else if (type == 601) activity.startActivity(VerifiedActivity::class.java)
        // Dismissal runs after any navigation and for every code, so a code other than 501 or 601
        // only closes the dialog.
        dialog.dismiss()
    }
}
