/*
 * Shows the screen after a payment, whose layout depends on a required integer type carried in the
 * launching Intent. newInstance builds that Intent with the type, set-meal id and reserve-order id
 * extras, and onCreate reads them back under the same keys. The buttons either open the online
 * detection screen or the order list, or return to the caller with a result code: RESULT_OK on the
 * back paths and -100 on continue.
 */
package com.alneza.huijiance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityPaymentResultBinding
import com.alneza.huijiance.ui.online.OnlineDetectActivity
import com.alneza.huijiance.ui.order.MyOrderListActivity

class PaymentResultActivity : BaseActivity() {

    /**
     * -1 means no type was passed, and onCreate throws in that case, so callers must supply one of
     * the three constants.
     */
    private var mPaymentSuccessType: Int = -1
    private var mSetMealId: String? = null
    private var mReserveOrderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPaymentSuccessType = intent.getIntExtra("data", -1)
        if (-1 == mPaymentSuccessType) {
            throw Exception("请传入支付成功类型")
        }

        mSetMealId = intent.getStringExtra("set_meal_id")
        mReserveOrderId = intent.getStringExtra("reserve_order_id")

        val binding: ActivityPaymentResultBinding = ActivityPaymentResultBinding.inflate(layoutInflater)

        // Type 1 only reveals the online-permission group, and types 2 and 3 only replace the
        // description text. Any other value leaves the layout as inflated.
        when (mPaymentSuccessType) {
            PAYMENT_SUCCESS_ONLINE_DETECT -> binding.groupOnlinePermission.visibility = View.VISIBLE
            PAYMENT_SUCCESS_OFFLINE_DETECT, PAYMENT_SUCCESS_WARRANTY -> binding.tvPaymentSuccessDesc.text = getString(R.string.tip_offline_payment_success)
        }

        binding.view1.setOnClickListener {
            startActivity(OnlineDetectActivity.newIntent(this, mReserveOrderId, mSetMealId, false))
            // Closing through onBackPressed instead of finish also sets RESULT_OK before the
            // screen goes away.
            onBackPressed()
        }

        binding.btnPreviewOrder.setOnClickListener { // 查看我的订单
            startActivity(Intent(this, MyOrderListActivity::class.java))
            onBackPressed()
        }

        binding.btnContinueInputOrder.setOnClickListener { // 继续录入订单
            // -100 differs from RESULT_OK, so the caller can tell continuing order entry apart
            // from the back paths.
            setResult(-100)
            finish()
        }

        binding.ivBack.setOnClickListener { onBackPressed() }

        setContentView(binding.root)
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        const val PAYMENT_SUCCESS_ONLINE_DETECT = 1
        const val PAYMENT_SUCCESS_OFFLINE_DETECT = 2
        const val PAYMENT_SUCCESS_WARRANTY = 3

        /**
         * Both ids default to empty strings, so onCreate reads "" rather than null when a caller
         * omits them.
         */
        fun newInstance(context: Context, type: Int, setMealId: String = "", reserveOrderId: String = ""): Intent {
            val intent = Intent(context, PaymentResultActivity::class.java).apply {
                putExtra("data", type)
                putExtra("set_meal_id", setMealId)
                putExtra("reserve_order_id", reserveOrderId)
            }
            return intent
        }
    }
}
