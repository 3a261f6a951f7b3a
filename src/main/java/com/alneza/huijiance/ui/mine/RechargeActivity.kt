/*
 * Runs a recharge screen where the user picks a preset amount or types a custom one, and both feed
 * the amount text view that handleRecharge reads. handleRecharge checks that amount and the chosen
 * payment option, converts yuan to fen and starts a WeChat or Alipay order request on
 * lifecycleScope. The WeChat request runs as a flow on the IO dispatcher, with loading shown and
 * hidden around it. startAliPay runs the blocking Alipay SDK call on its own thread and posts the
 * result back through mHandler. Wallet info is reloaded in every onResume.
 */
package com.alneza.huijiance.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils.showShort
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.OptionEntity
import com.alneza.huijiance.data.PayResult
import com.alneza.huijiance.data.RechargeWeChatResponse
import com.alneza.huijiance.databinding.ActivityRechargeBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.bill.BillActivity
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.startActivity
import com.alneza.huijiance.widget.MoneyValueFilter
import com.alneza.huijiance.ui.mine.getAccountWalletInfo as loadAccountWalletInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class RechargeActivity : Hilt_RechargeActivity() {

    /**
     * The two payment values must match the optionValue strings given to mPaymentMethodAdapter in
     * generatePaymentMethodData, because handleRecharge branches on them. The two states are
     * compared with PayResult.resultStatus.
     */
    companion object {
        private const val FLAG_PAY_ALI = 1
        private const val PAYMENT_WE_CHAT = "wechat"
        private const val PAYMENT_ALI_PAY = "aliPay"
        private const val STATE_ALI_PAY_SUCCESS = "9000" //支付成功
        private const val STATE_ALI_PAY_CONFIRMING = "8000" //  支付结果确认中
    }

    @Inject
    lateinit var mClientService: ClientService

    @Inject
    lateinit var mUserService: UserService
    /**
     * Assigned in onCreate before any listener or coroutine reads it; reading a lateinit field
     * before that throws.
     */
    internal lateinit var mTvBalance: TextView
    private var paymentOrderId = ""
    /**
     * Holds the amount in yuan that handleRecharge reads and that is stored to mmkv once a payment
     * is started (WeChat) or succeeds (Alipay).
     */
    internal lateinit var mTvRechargeAmount: TextView
    internal val mRechargeAdapter by lazy(RechargeAdapterFactory)
    private val mPaymentMethodAdapter by lazy(PaymentMethodAdapterFactory)
    private val mUser by lazy(RechargeUserProvider)
    var mIsVerified = false


    /**
     * Runs after onCreate and again each time the screen comes back to the front, so the wallet
     * info is refreshed then.
     */
    override fun onResume() {
        super.onResume()
        getAccountWalletInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRechargeBinding.inflate(layoutInflater)

        mTvBalance = binding.tvBlance
        mTvRechargeAmount = binding.tvRechargeAmount

        binding.rvRecharge.apply {
            //设置列表
            mRechargeAdapter.apply {
                this.setOnItemClickListener(RechargeItemClickListener(binding, this@RechargeActivity))
            }
            adapter = mRechargeAdapter
        }

        binding.rvPaymentMethod.apply {
            mPaymentMethodAdapter.apply {
                // setSelect records the tapped index, which handleRecharge later reads through
                // getSelectIndex, and the whole list is redrawn so the previous choice updates
                // too.
                this.setOnItemClickListener { adapter, view, position ->
                    mPaymentMethodAdapter.setSelect(position)
                    adapter.notifyDataSetChanged()
                }
            }
            adapter = mPaymentMethodAdapter
        }


        // The filter keeps input to two decimal places, so a typed amount never goes finer than
        // fen before the ×100 conversion.
        binding.etRechargeAmount.apply {
            listenerInput(this)
            filters = arrayOf(
                MoneyValueFilter().setDigits(2)
            )
        }

        binding.tvBill.setOnClickListener { startActivity(BillActivity::class.java) }

        binding.btnRecharge.setOnClickListener { handleRecharge() }

        // With no user, the label shows with an empty name.
        binding.tvAccount.text = "账户:" + (mUser?.nickName ?: "")
        binding.ivBack.setOnClickListener { this.finish() }

        setContentView(binding.root)
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF7808"))
        // Both run after the content view is set: the payment list is filled at once, while the
        // recharge list loads in a coroutine.
        getRechargeList()
        generatePaymentMethodData()
    }

    private fun getRechargeList() {
        this.lifecycleScope.launch {
            RechargeListLoader(this@RechargeActivity).load()
        }
    }

    private fun getAccountWalletInfo() {
        this.lifecycleScope.launch {
            loadAccountWalletInfo()
        }
    }

    /**
     * 处理充值操作
     */
    private fun handleRecharge() {
        // Checks run in order: empty text, then an amount that is not positive or cannot be parsed
        // (null becomes 0.0 and is rejected), then no payment method (index below 0).
        if (TextUtils.isEmpty(mTvRechargeAmount.getValue())) {
            showShort("请选择需要充值的金额")
            return
        }
        val rechargeAmount = mTvRechargeAmount.getValue().toDoubleOrNull() ?: 0.0
        if (rechargeAmount <= 0) {
            showShort("充值金额必须大于0")
            return
        }
        if (mPaymentMethodAdapter.getSelectIndex() < 0) {
            showShort("请选择一种支付方式")
            return
        }
        // An optionValue that matches neither constant falls through the when, and nothing
        // happens.
        val paymentMethod = mPaymentMethodAdapter.data[mPaymentMethodAdapter.getSelectIndex()].optionValue
        // 元转分时四舍五入，避免浮点误差少算一分
        when (paymentMethod) {
            // Example: 12.34 * 100 is 1233.9999999999998 in double arithmetic; Math.round gives
            // 1234 fen where toInt alone would give 1233. The 80000 cap keeps the result well
            // inside Int.
            PAYMENT_WE_CHAT -> generateWechatOrder(Math.round(rechargeAmount * 100).toInt())
            PAYMENT_ALI_PAY -> generateAliPayOrder(Math.round(rechargeAmount * 100).toInt())
        }
    }

    /**
     * 微信充值
     */
    private fun generateWechatOrder(amount: Int) {
        this.lifecycleScope.launch {
            // flowOn moves only the upstream request to IO, while catch, onStart, onCompletion and
            // collect stay on the lifecycleScope's main dispatcher. onCompletion runs after both
            // success and error, so loading is always hidden.
            flow { WechatOrderSource(this@RechargeActivity, amount).collectInto(this) }
                .flowOn(Dispatchers.IO)
                // 有可能请求成功，但业务失败，会返回错误信息
                .catch { WechatOrderErrorHandler(this@RechargeActivity).handle(it) }
                .onStart { WechatOrderShowLoading(this@RechargeActivity).run() }
                .onCompletion { WechatOrderHideLoading(this@RechargeActivity).run() }
                .collect { WechatOrderStartPay(this@RechargeActivity).run(it) }
        }

    }

    /**
     * 获取支付宝支付字符串
     */
    private fun generateAliPayOrder(amount: Int) {
        this.lifecycleScope.launch {
            // 有可能请求成功，但业务失败，会返回错误信息
            AliPayOrderFlow(this@RechargeActivity, amount).execute()
        }
    }

    /**
     * 启动微信支付
     */
    internal fun startWechatPay(result: RechargeWeChatResponse) {
        // Returns before sending when WeChat is not installed, so no amount is stored.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            showShort("您还未安装微信客户端")
            return
        }

        // Every field comes from the server response; time_stamp is turned into a String for
        // PayReq.
        val request = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            prepayId = result.prepay_id
            packageValue = result.pay_package
            nonceStr = result.nonce_str
            timeStamp = result.time_stamp.toString()
            partnerId = result.mch_id
            sign = result.sign
        }
        api.sendReq(request)
        // Saved as soon as sendReq returns, when the request is handed to WeChat, not when payment
        // is confirmed.
        HuijianceApp.mmkv?.encode("recharge_amount", mTvRechargeAmount.getValue())
    }

    /**
     * 启动支付宝
     */
    internal fun startAliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map goes
        // into a Message tagged FLAG_PAY_ALI and is posted to mHandler to get back to the thread
        // that created it.
        val payRunnable = Runnable {
            val payTask = PayTask(this@RechargeActivity)
            val result: Map<String, String> = payTask.payV2(orderInfo, true)
            val msg = Message().apply {
                what = FLAG_PAY_ALI
                obj = result
            }
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    @Suppress("UNCHECKED_CAST")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == FLAG_PAY_ALI) {
                @SuppressWarnings("unchecked")
                val payResult = PayResult(msg.obj as Map<String?, String>)
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                when (payResult.resultStatus) {
                    STATE_ALI_PAY_SUCCESS -> {
                        ResultSuccessActivity.startAc(this@RechargeActivity, ResultSuccessActivity.RESULT_TYPE_RECHARGE, "")
                        HuijianceApp.mmkv?.encode("recharge_amount", mTvRechargeAmount.getValue())
                        this@RechargeActivity.finish()
                    }
                    STATE_ALI_PAY_CONFIRMING -> showShort("支付结果确认中")
                }
            }
        }
    }

    /**
     * Can be called from any thread, because the work is posted to the UI thread; it hides the
     * loading dialog first, and a null message becomes an empty string.
     */
    internal fun showErrorTipDialog(tipMsg: String?) {
        this@RechargeActivity.runOnUiThread {
            hideLoadingDialog()
            ErrorTipDialogRunnable(this, tipMsg ?: "").run()
        }
    }

    /**
     * 生成支付方式的假数据
     */
    private fun generatePaymentMethodData() {
        // List order sets display order, and the values use the companion constants so
        // handleRecharge's when matches them.
        val paymentList = mutableListOf<OptionEntity>()
        paymentList.add(OptionEntity("微信", PAYMENT_WE_CHAT, R.mipmap.ic_payment_wechat))
        paymentList.add(OptionEntity("支付宝", PAYMENT_ALI_PAY, R.mipmap.ic_payment_alipay))
        mPaymentMethodAdapter.setNewInstance(paymentList)
    }

    private fun getUserInfo() {
        this.lifecycleScope.launch {
            //是否实名认证 (authFlag 1已认证)，未认证时去认证
            RechargeUserInfoLoader(this@RechargeActivity).load()
        }
    }

    internal fun startVerifiedAc() {
        showShort("您还未实名认证,请认证后在进行操作.")
        startActivity(Intent(this,VerifiedActivity::class.java))
    }

    private fun listenerInput(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!TextUtils.isEmpty(s.trim())) {
                        // Typing a custom amount clears any preset selection (index -1), so only
                        // the typed value counts.
                        if (mRechargeAdapter.getSelectIndex() != -1) {
                            mRechargeAdapter.setSelect(-1)
                            mRechargeAdapter.notifyDataSetChanged()
                        }
                        // Text that cannot be parsed, such as ".", becomes 0.0, which
                        // handleRecharge rejects. toString gives a form like "50.0" for "50".
                        val amount = s.trim().toString().toDoubleOrNull() ?: 0.0
                        //判断充值范围,最多充值8w
                        if (amount > 80000) {
                            showShort("自定义金额最多可输入8W元")
                            editText.convertEtValue("80000")
                        } else {
                            mTvRechargeAmount.text = amount.toString()
                        }
                    } else {
                        // Clearing the field sets the amount to "0", which fails the
                        // greater-than-zero check.
                        mTvRechargeAmount.text = "0"
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

}
