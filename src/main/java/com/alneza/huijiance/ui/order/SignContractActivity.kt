/*
 * Collects the signer's name and 18-digit ID number, confirms the order in a dialog, then submits
 * a contract-signing request. Callers build the launch intent with newIntent, and its extras are
 * read later by the exit dialog, the confirm dialog and the success screen. The back key, the back
 * icon and the exit button all go through exitDialog, which finishes with RESULT_CANCELED only
 * when the user confirms. A successful request sets RESULT_OK, opens the success screen and
 * finishes.
 */
package com.alneza.huijiance.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.request.SignContractRequest
import com.alneza.huijiance.databinding.ActivitySignContractBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.mine.ResultSuccessActivity
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.widget.CommonDialogueTipDialog
import com.alneza.huijiance.widget.SignContractDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignContractActivity : Hilt_SignContractActivity() {
    /**
     * Hilt injects this; it is only read in signContract, which runs after creation.
     */
    @Inject
    lateinit var mClientService: ClientService

    companion object {
        fun newIntent(context: Context, reserveOrderId: String, vin: String, endSignDate: String, carModel: String): Intent {
            return Intent(context, SignContractActivity::class.java).apply {
                // The order id is stored under "data", and confirmSignDialog and signContract read
                // it back under that same key.
                putExtra("data", reserveOrderId)
                putExtra("vin", vin)
                putExtra("endSignDate", endSignDate)
                putExtra("carModel", carModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySignContractBinding.inflate(layoutInflater)
        binding.ivBack.setOnClickListener {
            exitDialog()
        }
        binding.btnExit.setOnClickListener {
            exitDialog()
        }
        binding.btnConfirmSign.setOnClickListener {
            // The checks run in order (empty name, empty ID, ID format), and the first failure
            // shows a toast and stops the click.
            if (binding.etName.getValue().isEmpty()) {
                ToastUtils.showShort("请输入姓名")
                return@setOnClickListener
            }
            if (binding.etIdCard.getValue().isEmpty()) {
                ToastUtils.showShort("请输入身份证号码")
                return@setOnClickListener
            }
            // Only the 18-character ID format passes, so a 15-digit number is rejected here.
            if (!RegexUtils.isIDCard18Exact(binding.etIdCard.getValue())) {
                ToastUtils.showShort("身份证号码不正确,请检查后重新签约!")
                return@setOnClickListener
            }
            confirmSignDialog(binding.etName.getValue(), binding.etIdCard.getValue())
        }
        // The device's current date uses the default locale, and both date labels show the same
        // text.
        val dateStr = "签订日期：${SimpleDateFormat("yyyy-MM-dd").format(Date())}"
        binding.tvSignDate.convertValue(dateStr)
        binding.tvSignDate1.convertValue(dateStr)
        setContentView(binding.root)
        StatusBarUtil.setColor(this, Color.parseColor("#FFFF7808"), 0)
    }

    /**
     * super is not called, so the system back action always goes through the exit confirmation
     * instead of finishing directly.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    private fun exitDialog() {
        // A missing endSignDate extra leaves a blank date in the message.
        CommonDialogueTipDialog("该保障合同将于${intent.getStringExtra("endSignDate").orEmpty()}关闭签订入口，您确定退出吗？") {
            setResult(RESULT_CANCELED)
            finish()
        }.showDialog(this)
    }

    private fun confirmSignDialog(name: String, idCard: String) {
        val carModel = intent.getStringExtra("carModel").orEmpty()
        val vin = intent.getStringExtra("vin").orEmpty()
        val orderId = intent.getStringExtra("data").orEmpty()
        // The lambda runs only when the user confirms, and it passes along the name and ID that
        // were already validated.
        SignContractDialog(carModel, vin, orderId) {
            signContract(name, idCard, orderId)
        }.showDialog(this)
    }

    private fun signContract(name: String, idCard: String, orderId: String) {
        lifecycleScope.launch {
            // The request runs on IO through flowOn, while the loading, toast and navigation steps
            // run in lifecycleScope's context and are cancelled with the activity.
            flow {
                val request = SignContractRequest(idCard, orderId, name)
                emit(mClientService.signContract(request))
            }
                .flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .catch { ToastUtils.showShort(it.message) }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    setResult(RESULT_OK)
                    ResultSuccessActivity.startAc(this@SignContractActivity, ResultSuccessActivity.RESULT_TYPE_SIGN_CONTRACT, intent.getStringExtra("data").orEmpty())
                    finish()
                }
        }
    }
}
