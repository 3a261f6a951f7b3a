/*
 * Sets a password for the logged-in account. The mobile number comes from the user_info entry in
 * HuijianceApp.mmkv and is shown in tvPhone. The user requests an SMS code for that number and
 * submits it with the new password through UserService.resetPassword. Validation first requires a
 * code, then reuses RetrievePasswordActivity.newPasswordFault. Network calls run on Dispatchers.IO
 * within lifecycleScope, and the countdown object from TimeCount.startOn is cancelled in
 * onDestroy.
 */
package com.alneza.huijiance.ui.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.ResetPasswordRequest
import com.alneza.huijiance.data.request.SendSMSRequest
import com.alneza.huijiance.databinding.ActivitySetPasswordBinding
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.main.LoginNewActivity
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.setTitleBar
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
 * 设置密码（当前登录手机号 + 短信验证码）
 */
@AndroidEntryPoint
class SetPasswordActivity : Hilt_SetPasswordActivity() {

    @Inject
    lateinit var mUserService: UserService

    private lateinit var mBinding: ActivitySetPasswordBinding
    private var countDownTimer: LoginNewActivity.TimeCount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySetPasswordBinding.inflate(layoutInflater)
        // 当前登录账号的手机号
        val mobile = HuijianceApp.mmkv?.decodeParcelable("user_info", UserInfoResponse::class.java)?.mobile ?: ""

        with(mBinding) {
            // mobile is read once in onCreate. It is an empty string when mmkv is null, the entry
            // is absent or its mobile is null.
            tvPhone.convertValue(mobile)
            tvGetVerificationCode.setOnClickListener {
                // With no stored number, the tap ends here before any request or countdown.
                if (mobile.isEmpty()) {
                    ToastUtils.showShort("未获取到手机号")
                    return@setOnClickListener
                }
                sendVerificationCode(mobile)
            }
            btnConfirm.setOnClickListener {
                KeyboardUtils.hideSoftInput(root)
                val captcha = etVerificationCode.getValue()
                val newPwd = etNewPwd.getValue()
                val confirmPwd = etConfirmPwd.getValue()
                // The code is checked before the password rules, so an empty code hides any
                // password fault.
                val fault = if (captcha.isEmpty()) "请输入验证码"
                else RetrievePasswordActivity.newPasswordFault(this@SetPasswordActivity, newPwd, confirmPwd)
                // The request uses the stored mobile rather than anything typed, so the password
                // is set for the account already signed in.
                if (fault != null) ToastUtils.showShort(fault)
                else setPassword(ResetPasswordRequest(captcha, confirmPwd, mobile, newPwd))
            }
        }
        // Listeners are attached to views that exist from inflate, so setting the content view
        // afterwards still shows them wired.
        setContentView(mBinding.root)
        setTitleBar("设置密码") { finish() }
    }

    private fun sendVerificationCode(mobile: String) {
        lifecycleScope.launch {
            // Same send endpoint as the retrieve screen, but with "setPassword" instead of
            // "resetPassword" as the first request argument.
            flow { emit(mUserService.send(SendSMSRequest("setPassword", mobile))) }
                .flowOn(Dispatchers.IO)
                .handleCatch {}
                .collectLatest { ToastUtils.showShort("验证码已发送") }
        }
        // Launched without waiting, so the countdown begins even when the SMS request later fails.
        countDownTimer = LoginNewActivity.TimeCount.startOn(mBinding.tvGetVerificationCode)
    }

    private fun setPassword(request: ResetPasswordRequest) {
        lifecycleScope.launch {
            // Uses the same resetPassword call as RetrievePasswordActivity. The success toast and
            // finish() run only when a result is collected.
            flow { emit(mUserService.resetPassword(request)) }
                .flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .onCompletion { hideLoadingDialog() }
                .handleCatch {}
                .collectLatest {
                    ToastUtils.showShort("设置密码成功")
                    finish()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null if no code was ever requested, in which case there is nothing to cancel.
        countDownTimer?.cancel()
    }
}
