/*
 * Shows a success screen for one of three outcomes, recharge, authentication or contract signing,
 * chosen by an integer extra. startAc packs that type and an optional string, and onCreate reads
 * the type back and makes the matching view group visible. The recharge view reads its amount from
 * MMKV storage. The contract view sends the string, as an order id, to ClientService for a
 * presigned URL, which it then opens through a browser chooser.
 */
package com.alneza.huijiance.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityRechargeSuccessBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.util.handleCatch

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @ClassName ResultSuccessActivity
 * @Description   操作成功结果页面（充值、认证、签约）
 */
@AndroidEntryPoint
class ResultSuccessActivity: Hilt_ResultSuccessActivity() {

    private lateinit var mBinding: ActivityRechargeSuccessBinding

    @Inject
    lateinit var mClientService: ClientService

    /**
     * Read once, on first access by handleRechargeUI, from the key "recharge_amount" with an empty
     * default. If HuijianceApp.mmkv is null, the result is null.
     */
    private val mRechargeAmount: String? by lazy {
        HuijianceApp.mmkv?.decodeString("recharge_amount", "")
    }

    companion object {

        const val RESULT_TYPE_RECHARGE = 0x1
        const val RESULT_TYPE_AUTHENTICATE = 0x2
        const val RESULT_TYPE_SIGN_CONTRACT = 0x3

        /**
         * The type goes under the key "data" and the string under "param_data". Only the
         * sign-contract branch reads "param_data", as the order id, so callers of the other types
         * can leave it at its empty default.
         */
        fun startAc(context: Context, type: Int, data: String = "") {
            val intent = Intent(context, ResultSuccessActivity::class.java)
                .also {
                    it.putExtra("data", type)
                    it.putExtra("param_data", data)
                }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRechargeSuccessBinding.inflate(layoutInflater).also {
            it.ivBack.setOnClickListener {
                finish()
            }
        }
        setContentView(mBinding.root)
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF7808"))

        // A missing extra yields -1, which matches no branch, so none of the three groups is made
        // visible here.
        val dataType = intent.getIntExtra("data", -1)
        when(dataType){
            RESULT_TYPE_RECHARGE ->{
                handleRechargeUI()
            }
            RESULT_TYPE_AUTHENTICATE ->{
                handleAuthenticateUI()
            }
            RESULT_TYPE_SIGN_CONTRACT ->{
                handleSignContractUI()
            }
        }
    }

    private fun handleRechargeUI() {
        mBinding.groupRecharge.visibility = View.VISIBLE
        mBinding.tvRechargeAmount.text = "您已成功充值${mRechargeAmount}元"
        mBinding.tvComplete.setOnClickListener {
            this.finish()
        }
    }

    private fun handleAuthenticateUI() {
        mBinding.groupAuthenticate.visibility = View.VISIBLE
        mBinding.btnConfirm.setOnClickListener {
            this.finish()
        }
    }

    private fun handleSignContractUI() {
        mBinding.groupSignContract.visibility = View.VISIBLE
        mBinding.btnCancel.setOnClickListener {
            this.finish()
        }
        mBinding.btnConfirmSignContract.setOnClickListener {
            // Read at click time rather than in onCreate. A missing extra becomes an empty order
            // id, which is still sent to the service.
            val orderId = intent.getStringExtra("param_data") ?: ""
            generatePreSignedUrl(orderId)
        }
    }

    private fun generatePreSignedUrl(orderId: String){
        // The request runs on the IO dispatcher while collection stays on the main thread. onStart
        // shows the loading dialog before the request, and onCompletion hides it whether the flow
        // ends normally or through handleCatch.
        lifecycleScope.launch {
            flow {
                emit(mClientService.generatePresignedUrl(orderId))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    downloadFileByUrl(it)
                }
        }
    }

    /**
     * 调用浏览器下载合同
     */
    fun downloadFileByUrl(fileUrl: String) {
        // An empty URL returns without any message.
        if (fileUrl.isNotEmpty()) {
            val intent = Intent()
                .apply {
                    this.action = Intent.ACTION_VIEW
                    this.data = Uri.parse(fileUrl)
                }
            // resolveActivity checks that some app can view the URI before the chooser opens. If
            // none can, a toast is shown instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(
                    Intent.createChooser(intent,
                        getString(R.string.please_select_browser)))
            } else {
                ToastUtils.showShort(R.string.link_error_or_no_browser)
            }
        }
    }

}
