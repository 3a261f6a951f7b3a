/*
 * Shows a cancel-order form filled from an OrderCancelEntity passed in the launching intent under
 * "data", lets the user copy the order and VIN codes, and counts the reason text against a
 * 50-character cap. Confirming sends the reason and order id through the injected ClientService
 * inside a lifecycle-scoped flow, then sets RESULT_OK and closes. The entity must be read first in
 * onCreate, because both the bound views and the confirm handler read it.
 */
package com.alneza.huijiance.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.OrderCancelEntity
import com.alneza.huijiance.data.request.ApplyRefundRequest
import com.alneza.huijiance.databinding.ActivityMyOrderCancelBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.util.value
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class MyOrderCancelActivity : Hilt_MyOrderCancelActivity() {

    companion object {
        /**
         * Builds an intent with no extras; callers must add the entity under "data" themselves, or
         * onCreate fails at its cast.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MyOrderCancelActivity::class.java)
        }
    }

    /**
     * Assigned at the start of onCreate; reading it before then throws.
     */
    private lateinit var mOrderInfoEntity: OrderCancelEntity

    /**
     * Field-injected by Hilt during super.onCreate, so it is ready before any click handler can
     * run.
     */
    @Inject
    lateinit var mClientService: ClientService


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unchecked cast: a missing extra or one of another type throws here, before any view is
        // built.
        mOrderInfoEntity = intent.getParcelableExtra<Parcelable>("data") as OrderCancelEntity

        val binding = ActivityMyOrderCancelBinding.inflate(layoutInflater).apply {
            tvOrderId.text = mOrderInfoEntity.orderId
            tvVinCode.text = mOrderInfoEntity.vinCode
            tvCarModel.text = mOrderInfoEntity.carMode
            tvSetMealName.text = mOrderInfoEntity.setMealName
            tvPayAmount.text = mOrderInfoEntity.payAmount
            tvSetMealAmount.text = mOrderInfoEntity.setMealAmount
            tvTrafficServiceCost.text = mOrderInfoEntity.trafficServiceCost
        }

        // The watcher only reacts to later edits, so the counter label keeps its layout text until
        // the first keystroke.
        listenerInputWordNum(binding.tvInputCountReason, binding.etReason)

        binding.tvCopyOrderId.setOnClickListener {
            ClipboardUtils.copyText(binding.tvOrderId.value)
            ToastUtils.showShort("复制成功")
        }
        binding.tvCopyVinCode.setOnClickListener {
            ClipboardUtils.copyText(binding.tvVinCode.value)
            ToastUtils.showShort("复制成功")
        }

        // Closes without setting a result, so the caller receives RESULT_CANCELED.
        binding.btnCancel.setOnClickListener {
            finish()
        }

        binding.btnConfirm.setOnClickListener {
            // The reason is read at click time, and an empty reason is sent as is.
            cancelOrder(mOrderInfoEntity.orderId, binding.etReason.value)
        }

        setContentView(binding.root)

        setTitleBar("取消订单") { finish() }
    }

    /**
     * Sends the cancel (refund) request with the reason. Wraps the request in a flow on the
     * lifecycle scope so it is cancelled when the activity is destroyed; the call runs on the IO
     * dispatcher and the loading dialog is shown on start and hidden on completion, success or
     * failure.
     */
    fun cancelOrder(orderId: String, reason: String) {
        lifecycleScope.launch {
            flow {
                // The flow emits once, so the collect block below runs at most once per click and
                // only if applyRefund returns.
                emit(mClientService.applyRefund(ApplyRefundRequest(reason, "", orderId)))
            }
                .flowOn(Dispatchers.IO)
                .handleCatch {  }
                .onStart { showLoadingDialog() }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // The list screen refreshes on RESULT_OK.
                    ToastUtils.showShort("取消申请已提交")
                    setResult(RESULT_OK)
                    finish()
                }
        }
    }

    /**
     * Keeps a live "n/50" label and trims input that goes past 50 characters.
     */
    private fun listenerInputWordNum(tvInputCountReason: TextView, et: EditText) {
        //限制输入字数为 50 并显示已输入字数
        et.addTextChangedListener(object : TextWatcher {
            // Per-watcher state is rewritten on every edit; only enterWords carries over from
            // onTextChanged to afterTextChanged.
            private var selectionStart = 0
            private var selectionEnd = 0
            private var enteredWords = 0
            private var enterWords: CharSequence? = null
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                enterWords = s
            }

            override fun afterTextChanged(s: Editable) {
                // The value is the remaining count, so the label gets the length back: with 12
                // characters, enteredWords is 38 and the label reads 12/50.
                enteredWords = 50 - s.length
                tvInputCountReason.text = "${50 - enteredWords}/50"
                selectionStart = et.selectionStart
                selectionEnd = et.selectionEnd

                // enterWords holds the text from onTextChanged, so this checks whether the edit
                // went past 50. Typing a 51st character at the end puts the cursor at 51, so the
                // range 50 to 51 is deleted. Calling setText runs the watcher again on 50
                // characters, which passes this check and stops the loop.
                if (enterWords!!.length > 50) {
                    val inputAfterText = selectionStart - 1
                    s.delete(selectionStart - 1, selectionEnd)
                    et.setText(s)
                    // The cursor goes to where the deleted character stood, which stays within
                    // the shortened text.
                    et.setSelection(inputAfterText)

                }
            }
        })
    }

    private fun showCancelOrderSuccessDialog() {

    }
}
