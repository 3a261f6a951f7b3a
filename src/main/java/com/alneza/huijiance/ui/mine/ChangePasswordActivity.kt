package com.alneza.huijiance.ui.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.data.request.ChangePasswordRequest
import com.alneza.huijiance.databinding.ActivityChangePasswordBinding
import com.alneza.huijiance.network.UserService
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
 * 修改密码（原密码 + 新密码）
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    @Inject
    lateinit var mService: UserService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        with(binding) {
            // 当前登录账号
            tvAccountValueChangePwd.convertValue(HuijianceApp.mmkv?.decodeString("username"))
            tvConfirmChangePwd.setOnClickListener {
                KeyboardUtils.hideSoftInput(root)
                val oldPwd = etOriginPwdChangePwd.getValue()
                val newPwd = etNewPwdChangePwd.getValue()
                val confirmPwd = etConfirmNewPwdChangePwd.getValue()
                val fault = if (oldPwd.isEmpty()) "请输入原密码"
                else RetrievePasswordActivity.newPasswordFault(this@ChangePasswordActivity, newPwd, confirmPwd)
                if (fault != null) ToastUtils.showShort(fault)
                else changePassword(ChangePasswordRequest(confirmPwd, newPwd, oldPwd))
            }
        }
        setContentView(binding.root)
        setTitleBar("修改密码") { finish() }
    }

    private fun changePassword(request: ChangePasswordRequest) {
        lifecycleScope.launch {
            flow { emit(mService.changePassword(request)) }
                .flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .onCompletion { hideLoadingDialog() }
                .handleCatch {}
                .collectLatest {
                    ToastUtils.showShort("修改密码成功")
                    finish()
                }
        }
    }
}
