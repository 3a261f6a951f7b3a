/*
 * Dialog button handler that only dismisses the AlertDialog it holds, whichever button fired.
 */
package com.alneza.huijiance.ui.order

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class ErrorTipDismissClickListener(
    private val dialog: AlertDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialog.dismiss()
    }
}
