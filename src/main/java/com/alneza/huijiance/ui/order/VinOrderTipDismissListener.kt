/*
 * Button listener that dismisses the AlertDialog given at construction, whichever dialog or button
 * fired.
 */
package com.alneza.huijiance.ui.order

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

internal
class VinOrderTipDismissListener constructor(
	private val dialog: AlertDialog,
): DialogInterface.OnClickListener {
	
	override fun onClick(di: DialogInterface?, i: Int) {
		dialog.dismiss()
	}
}
