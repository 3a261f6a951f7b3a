/*
 * Resets the password of an account identified by mobile number. The user requests an SMS code and
 * then submits the code, a new password and its confirmation. Input is checked locally first,
 * using newPasswordFault, which SetPasswordActivity also calls. Only a passing form reaches
 * UserService.resetPassword, which runs on Dispatchers.IO inside lifecycleScope with a loading
 * dialog around it. Requesting a code applies LoginNewActivity.TimeCount.startOn to the code
 * button, and the result is kept so onDestroy can cancel it. A successful reset closes the screen.
 */
package com.alneza.huijiance.ui.mine

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.data.request.ResetPasswordRequest
import com.alneza.huijiance.data.request.SendSMSRequest
import com.alneza.huijiance.databinding.ActivityRetrievePasswordBinding
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.main.LoginNewActivity
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 找回密码（手机号 + 短信验证码重置密码）
 */
@AndroidEntryPoint
class RetrievePasswordActivity : Hilt_RetrievePasswordActivity() {

    /**
     * Filled through Hilt_RetrievePasswordActivity.inject() before this class's onCreate body
     * runs, so every click handler below can use it.
     */
    @Inject
    lateinit var mUserService: UserService

    private lateinit var mBinding: ActivityRetrievePasswordBinding
    private var countDownTimer: LoginNewActivity.TimeCount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRetrievePasswordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        with(mBinding) {
            ivBack.setOnClickListener { finish() }
            // Each call keeps its own hide flag, so the new and confirm fields toggle
            // independently.
            bindPwdToggle(ivChangePwdStatus, etPwd)
            bindPwdToggle(ivChangeConfirmPwdStatus, etConfirmPwd)

            tvGetVerificationCode.setOnClickListener {
                val mobile = etPhone.getValue()
                // A malformed number returns here, so neither the SMS request nor the countdown
                // starts.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@setOnClickListener
                }
                sendVerificationCode(mobile)
            }

            btnConfirmUpdate.setOnClickListener {
                // The keyboard is hidden on every tap, including taps that then fail validation.
                KeyboardUtils.hideSoftInput(root)
                val mobile = etPhone.getValue()
                val captcha = etVerificationCode.getValue()
                val pwd = etPwd.getValue()
                val confirmPwd = etConfirmPwd.getValue()
                // Checks run in order and only the first fault is shown. For example, a valid
                // mobile with an empty code and an empty password reports only the code prompt.
                val fault = when {
                    !RegexUtils.isMobileSimple(mobile) -> "请输入正确的手机号"
                    captcha.isEmpty() -> "请输入验证码"
                    else -> newPasswordFault(this@RetrievePasswordActivity, pwd, confirmPwd)
                }
                // A null fault means pwd equals confirmPwd, so the request carries the same text
                // in both password slots.
                if (fault != null) ToastUtils.showShort(fault)
                else resetPassword(ResetPasswordRequest(captcha, confirmPwd, mobile, pwd))
            }
        }
    }

    /**
     * 密码明文/密文切换
     */
    private fun bindPwdToggle(iv: ImageView, et: EditText) {
        // Local to this call and captured by the listener, so each ImageView/EditText pair has its
        // own state, starting as hidden with the closed-eye icon.
        var hide = true
        iv.setImageResource(R.mipmap.ic_eye_close_2)
        iv.setOnClickListener {
            hide = !hide
            // Swapping transformationMethod can move the caret, so its position is saved here and
            // restored after the swap.
            val pos = et.selectionStart
            et.transformationMethod = if (hide) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            et.setSelection(pos)
            iv.setImageResource(if (hide) R.mipmap.ic_eye_close_2 else R.mipmap.ic_eye_open_2)
        }
    }

    private fun sendVerificationCode(mobile: String) {
        lifecycleScope.launch {
            // The toast sits in collectLatest, so it appears only when send returns a value that
            // reaches the collector.
            flow { emit(mUserService.send(SendSMSRequest("resetPassword", mobile))) }
                .flowOn(Dispatchers.IO)
                .handleCatch {}
                .collectLatest { ToastUtils.showShort("验证码已发送") }
        }
        // launch returns at once, so the countdown starts as soon as the request is launched,
        // whether or not the SMS request later succeeds.
        countDownTimer = LoginNewActivity.TimeCount.startOn(mBinding.tvGetVerificationCode)
    }

    private fun resetPassword(request: ResetPasswordRequest) {
        lifecycleScope.launch {
            // onStart shows the dialog before the call, and onCompletion hides it on success,
            // failure or cancellation alike.
            flow { emit(mUserService.resetPassword(request)) }
                .flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .onCompletion { hideLoadingDialog() }
                .handleCatch {}
                .collectLatest {
                    ToastUtils.showShort("密码重置成功")
                    // Closing happens only after a value is collected, so a failed reset leaves
                    // the form open for another try.
                    finish()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when no code was requested during this screen's life, in which case nothing is
        // cancelled.
        countDownTimer?.cancel()
    }

    companion object {
        /**
         * Only a lower bound is applied: a 7-character password is rejected, while an 8-character
         * one goes on to the equality check.
         */
        private const val PWD_MIN_LEN = 8

        /**
         * The first fault of a new password typed twice, or null when it can be sent.
         */
        fun newPasswordFault(context: Context, pwd: String, confirmPwd: String): String? = when {
            // The first matching branch wins. For example, pwd "abc" with confirm "abd" reports
            // the length message, not the mismatch.
            pwd.isEmpty() -> "请输入新密码"
            confirmPwd.isEmpty() -> "请输入确认新密码"
            pwd.length < PWD_MIN_LEN -> "新密码（8-30位的数字、字符组合）"
            pwd != confirmPwd -> context.getString(R.string.tip_two_pwd_not_same)
            else -> null
        }
    }
}
