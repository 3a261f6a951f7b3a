/*
 * Base for the app's activities. It sets a light status bar and keeps one loading dialog per
 * activity. toLogin wipes stored data before opening the login screen, and taps outside the
 * focused EditText hide the soft keyboard. The dialog is built on the first showLoadingDialog call
 * and dismissed in onDestroy, and BaseFragment forwards its own loading calls here.
 */
package com.alneza.huijiance.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.ui.main.LoginNewActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Stays null until the first showLoadingDialog call builds it, and is reused after that.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.run {
            // Assigning the flag replaces any other system UI flags, leaving only the dark status
            // bar icons.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving its activity's window.
        hideLoadingDialog()
    }

    open fun toLogin() {
        // clearAll wipes every key in the default store, not only login data.
        HuijianceApp.mmkv?.clearAll()
        ActivityUtils.startActivity(LoginNewActivity::class.java)
    }

    /**
     * 是否强制使用加载框, isForce = true 点击外部弹窗不消失
     */
    open fun showLoadingDialog(isForce: Boolean = false) {
        if (dialog == null) {
            val context = this
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
            val imageViewLoading = view.findViewById<ImageView>(R.id.iv_dialog_loading)
            Glide.with(imageViewLoading).asGif().load(R.mipmap.ic_loading).into(imageViewLoading)

            dialog = AlertDialog.Builder(context, R.style.dialog_transparent_bg)
                .setView(view)
                .create()

            // getDimension returns pixels, so the dp_120 resource sets the dialog's square width
            // and height.
            val size = resources?.getDimension(R.dimen.dp_120) ?: 150f
            val params = dialog?.window?.attributes
            params?.width = size.toInt()
            params?.height = size.toInt()
            params?.dimAmount = 0f
            if (params != null) {
                dialog?.window?.attributes = params
            }
        }

        // The flags only ever tighten: a later call with isForce = false does not make an already
        // forced dialog cancelable again.
        if (isForce) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
        }

        dialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    open fun hideLoadingDialog() {
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    // 操作界面, 点击输入框外 自动隐藏键盘的
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //这里先获取了当前聚焦的View
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                if (v is EditText) {
                    v.clearFocus()
                }
                hideKeyboard(v?.windowToken)
            }
        }

        // The touch is still dispatched, so the tapped view receives it after the keyboard closes.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its box.
     * For example, an EditText at (100, 200) sized 300x50 spans x 100-400 and y 200-250, so a tap
     * at (50, 220) returns true. The comparisons are strict, so a touch exactly on an edge counts
     * as outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    open fun hideKeyboard(token: IBinder?) {
        token?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
