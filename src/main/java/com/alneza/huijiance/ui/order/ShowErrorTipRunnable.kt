/*
 * Shows a modal alert on the given InputOrderActivity, titled with the tip message. Types 601 and
 * 501 get a cancel button plus a type-specific action button; any other type gets only a confirm
 * button. The button label is also passed to ErrorTipButtonClickListener.
 */
package com.alneza.huijiance.ui.order

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * 错误提示框
 */
internal
class ShowErrorTipRunnable constructor(
	private val activity: InputOrderActivity,
	private val type: Int,
	private val tipMsg: String?,
): Runnable {
	
	override fun run() {
		val msg = when (type) {
			601 -> "去认证"
			501 -> "去充值"
			else -> "确定"
		}
		
		val dialog = AlertDialog.Builder(activity).create()
		
		dialog.setTitle(tipMsg)
		if (type == 601 || type == 501)
			dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", ErrorTipDismissClickListener(dialog))
		
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, msg, ErrorTipButtonClickListener(dialog, activity, type, msg))
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(false)
		dialog.show()
	}
}
