/*
 * Bottom dialog that asks for a new password twice and checks both fields in a fixed order. Only
 * when every check passes does it hand both values to confirmListener and close. A separate view
 * closes it without calling the listener, and onStart blocks dismissal by back press or outside
 * tap.
 */
package com.alneza.huijiance.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.util.getValue

class SetNewPasswordDialog(private val confirmListener: (pwd: String, confirmPwd: String) -> Unit) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_set_new_password, container, false)

        val etNewPwd = view.findViewById<EditText>(R.id.et_pwd)
        val etNewConfirmNewPwd = view.findViewById<EditText>(R.id.et_confirm_pwd)
        view.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            // The keyboard is hidden first, so it closes on every tap, whether or not a check then
            // fails.
            KeyboardUtils.hideSoftInput(view)

            // Checks stop at the first failure, each with its own toast, in this order: empty new
            // password, empty confirmation, length, then equality.
            if (etNewPwd.getValue().isEmpty()) {
                ToastUtils.showShort("请输入新密码")
                return@setOnClickListener
            }
            if (etNewConfirmNewPwd.getValue().isEmpty()) {
                ToastUtils.showShort("请输入确认新密码")
                return@setOnClickListener
            }
            // Only the new field's length is tested: with PWD_MIN_LEN at 8, "abc1234" (7
            // characters) is rejected and "abc12345" (8) passes; the confirmation needs no length
            // check of its own because it must then equal the new one.
            if (etNewPwd.getValue().length < PWD_MIN_LEN) {
                ToastUtils.showShort("新密码（8-30位的数字、字符组合）")
                return@setOnClickListener
            }
            if (etNewPwd.getValue() != etNewConfirmNewPwd.getValue()) {
                ToastUtils.showShort(R.string.tip_two_pwd_not_same)
                return@setOnClickListener
            }
            // Both values are passed even though they are equal by this point; the dialog is
            // dismissed only after the listener returns.
            confirmListener(etNewPwd.getValue(), etNewConfirmNewPwd.getValue())
            dismiss()
        }
        view.findViewById<View>(R.id.view_not_set_temporarily).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // isCancelable applies to the fragment, while setCancelable and
            // setCanceledOnTouchOutside below are also set on the Dialog itself.
            isCancelable = false
            val height = activity?.resources?.getDimension(R.dimen.dp_330) ?: 330F
            it.window?.attributes?.gravity = Gravity.BOTTOM
            it.window?.attributes?.height = height.toInt()
            it.window?.attributes?.width = ScreenUtils.getScreenWidth() *1
            it.window?.attributes = it.window?.attributes
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        activity.supportFragmentManager.let {
            show(it, "set_new_pwd_dialog")
        }
    }

    companion object {
        private const val PWD_MIN_LEN = 8
    }
}
