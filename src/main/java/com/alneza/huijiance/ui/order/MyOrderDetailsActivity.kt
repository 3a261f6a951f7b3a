/*
 * Shows one order's details, loaded through the injected ClientService using an order id taken
 * from the launching intent, and lets the user cancel the order, sign or view its contract, and
 * open its report. onCreate wires the click handlers and then calls getOrderDetails, which fetches
 * on the IO dispatcher behind a loading dialog and hands the response to changeUI. changeUI fills
 * the views and stores the ids, URLs and dates that the click handlers read later, so those
 * handlers only act on real data after a load has finished. A successful cancel, or an OK result
 * from the contract screen, sets mIsHandleData and fetches again. onBackPressed then reports
 * RESULT_OK to the caller.
 */
package com.alneza.huijiance.ui.order

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.MyOrderDetailsResponse
import com.alneza.huijiance.data.ProcessResponse
import com.alneza.huijiance.databinding.ActivityMyOrderDetailsBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.BrowserActivity
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.gone
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.util.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyOrderDetailsActivity : Hilt_MyOrderDetailsActivity() {
    private lateinit var mBinding: ActivityMyOrderDetailsBinding

    @Inject
    lateinit var mClientService: ClientService
    /**
     * Set once the order has changed on this screen, either by a successful cancel or by an OK
     * result from the contract screen. onBackPressed reads it to decide whether to return
     * RESULT_OK.
     */
    private var mIsHandleData = false
    /**
     * Set only in the completed branches of changeUI, from signStatus == 1. btnOption reads it to
     * choose between opening the contract for viewing and opening it for signing.
     */
    private var mIsSignContract = false
    /**
     * Assigned first thing in onCreate, before any handler or fetch can read it.
     */
    private lateinit var mOrderID: String
    /**
     * Copy of the response's process list, or null when the response has none. The expand/collapse
     * toggle reads it to rebuild the adapter.
     */
    private var mProcessList: MutableList<ProcessResponse>? = null
    /**
     * Stays -1 until details load; orderCancel sends it with the order id.
     */
    private var mSetMealType = -1
    /**
     * These report values stay empty until changeUI fills them. The report click handler passes
     * them to BrowserActivity.
     */
    private var mPreviewQRCodeUrl = ""
    private var mPreviewReportUrl = ""
    private var mDownloadReportUrl = ""
    private var mDetectOrderId = ""
    private var mOrderGrade = ""
    private var mStartDetectTime = ""
    private var mFirstPhoto = ""

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private fun callPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$number")
        intent.data = data
        startActivity(intent)
    }

    /**
     * Filled from the response and passed to the contract screen when it opens in signing mode.
     */
    private var endSignDate = ""

    /**
     * Created on first access, which is when onCreate attaches it to rvOrderDeliver.
     */
    private val orderDeliverAdapter by lazy {
        OrderDeliverAdapter()
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. An OK result marks the order as changed and reloads it.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mIsHandleData = true
                getOrderDetails(mOrderID)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no id there is nothing to load, so the activity finishes. The return skips
        // inflating the layout and the fetch.
        mOrderID = intent.getStringExtra(ARG_ORDER_ID) ?: ""
        if (mOrderID.isEmpty()) {
            finish()
            return
        }

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF7808"))
        mBinding = ActivityMyOrderDetailsBinding.inflate(layoutInflater).apply {
            // Cancels using the id shown in tvOrderId, which changeUI fills from reserveOrderId.
            // That value, not mOrderID, is sent to orderCancel and used for the reload after it.
            btnOrderCancel.setOnClickListener {
                cancelOrder(tvOrderId.getValue())
            }
            tvCopyOrderId.setOnClickListener {
                ClipboardUtils.copyText(tvOrderId.getValue())
                ToastUtils.showShort("复制成功")
            }
            tvCopyVinCode.setOnClickListener {
                ClipboardUtils.copyText(tvVinCode.getValue())
                ToastUtils.showShort("复制成功")
            }
            btnOption.setOnClickListener {
                if (mIsSignContract) {
                    activityResult.launch(
                        PreviewSignContractActivity.newIntent(
                            this@MyOrderDetailsActivity,
                            mOrderID,
                            title = "查看合同",
                            isHasDownload = true
                        )
                    )
                } else {
                    // Signing mode sends the VIN, model and endSignDate, which changeUI put into
                    // the views and field.
                    activityResult.launch(
                        PreviewSignContractActivity.newIntent(
                            this@MyOrderDetailsActivity,
                            mOrderID,
                            tvVinCode.getValue(),
                            endSignDate,
                            tvCarModel.getValue()
                        )
                    )
                }
            }

            rvOrderDeliver.adapter = orderDeliverAdapter
            tvControlDeliver.setOnClickListener {
                // The label itself holds the toggle's state. "展开" means the list is collapsed, so
                // a click shows every entry; otherwise a click collapses the list back to the
                // first five. With 8 entries, the list goes from 5 to 8 and back.
                if (tvControlDeliver.getValue() == "展开") {
                    tvControlDeliver.text = "收起"
                    if (!mProcessList.isNullOrEmpty()) {
                        orderDeliverAdapter.setNewInstance(mProcessList!!)
                    }
                } else {
                    tvControlDeliver.text = "展开"
                    if (!mProcessList.isNullOrEmpty()) {
                        orderDeliverAdapter.setNewInstance(mProcessList!!.take(5).toMutableList())
                    }
                }
            }
        }

        setContentView(mBinding.root)

        // The title bar's back action goes through onBackPressed, so the result code is set the
        // same way as for the system back.
        setTitleBar(
            getString(R.string.title_order_detail)
        ) { onBackPressed() }

        getOrderDetails(mOrderID)
    }

    private fun getOrderDetails(orderId: String) {
        // Hidden before every fetch, so the button comes back only if changeUI's status branch
        // shows it again.
        mBinding.btnOrderCancel.visibility = View.GONE
        lifecycleScope.launch {
            // The flow emits a single response. flowOn runs the network call on IO, and
            // collectLatest passes the response to changeUI on the main thread. handleCatch is
            // given an empty handler.
            flow {
                emit(mClientService.getMyOrderDetails(orderId))
            }
                .flowOn(Dispatchers.IO)
                .onStart {
                    showLoadingDialog()
                }
                .onCompletion {
                    // onCompletion runs on success and on failure alike, so the loading dialog is
                    // hidden in both cases.
                    hideLoadingDialog()
                }
                .handleCatch {}
                .collectLatest { changeUI(it) }
        }
    }

    private fun cancelOrder(orderId: String) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getString(R.string.tip))
        dialog.setMessage("您确定要取消该订单吗?")
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
            dialog.dismiss()
        }
        // Only the positive button starts the cancel request; the negative button just dismisses
        // the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure)) { _, _ ->
            lifecycleScope.launch {
                flow {
                    emit(mClientService.orderCancel(orderId, mSetMealType))
                }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        showLoadingDialog()
                    }
                    .handleCatch {
                        hideLoadingDialog()
                    }
                    .collectLatest {
                        hideLoadingDialog()
                        mIsHandleData = true
                        // Reloads with the same id so the new status is shown, and cancel
                        // visibility is worked out again.
                        getOrderDetails(orderId)
                    }
            }
        }
        dialog.show()
    }

    /**
     * Stores every value the click handlers need, then fills the views. After that it picks the
     * action area from setmealType and status, and returns early once a branch matches.
     */
    private fun changeUI(bean: MyOrderDetailsResponse) {
        mDetectOrderId = bean.detectOrderId ?: ""
        mOrderGrade = bean.grade ?: ""
        mStartDetectTime = bean.startDetectTime ?: ""
        mFirstPhoto = bean.firstPhoto ?: ""
        mBinding.tvSetMealName.text = bean.setmealTitle
        mBinding.tvStatusDesc.text = bean.statusDesc ?: ""
        mBinding.tvVinCode.text = bean.vin
        mBinding.tvCarModel.text = bean.modelFullName
        mBinding.tvOrderId.text = bean.reserveOrderId
        mBinding.tvOrderTime.text = bean.createTime
        mBinding.tvContact.text = bean.contacts
        mBinding.tvContactPhone.text = bean.tel
        mBinding.tvCarCity.text = bean.address
        mBinding.tvSetMealNameSecond.text = bean.setmealTitle
        mBinding.tvPayAmount.text = "¥ ${bean.price}"
        mBinding.tvSetMealAmount.text = "¥ ${bean.setmealPrice}"
        mBinding.tvTrafficServiceCost.text = "¥ ${bean.trafficServiceCharge}"
        mBinding.tvPriceDesc.text = "¥ ${bean.price}"
        mBinding.tvRemarks.convertValue(bean.remark)
        mSetMealType = bean.setmealType ?: -1
        mPreviewQRCodeUrl = bean.qrUrl ?: ""
        mPreviewReportUrl = bean.reportH5Url ?: ""
        mDownloadReportUrl = bean.reportPdfUrl ?: ""
        endSignDate = bean.endSignDate ?: ""
        mProcessList = bean.processList?.toMutableList()

        // A null or empty list hides the whole card. Otherwise the list starts with at most five
        // entries, and the toggle appears only when there are more than five. For example, 3
        // entries show all 3 with no toggle, while 7 entries show 5 with the toggle.
        if (bean.processList.isNullOrEmpty()) {
            mBinding.cvOrderDeliver.gone()
        } else {
            mBinding.cvOrderDeliver.visible()
            if (mProcessList!!.isEmpty()) {
                mBinding.tvControlDeliver.gone()
            } else if (mProcessList!!.size > 5) {
                mBinding.tvControlDeliver.visible()
            } else {
                mBinding.tvControlDeliver.gone()
            }
            orderDeliverAdapter.setNewInstance(mProcessList!!.take(5).toMutableList())
        }

        // Set meal type and order status decide whether the cancel button or the completed-order options show
        when (bean.setmealType) {
            // Type 1: statuses 1 and 4 allow cancelling, and status 3 shows the report option
            // without the contract section. Other statuses show neither.
            1 -> {
                when (bean.status) {
                    1, 4 -> {
                        mBinding.btnOrderCancel.visibility = View.VISIBLE
                        return
                    }
                    3 -> {
                        showCompleteOptionView()
                        return
                    }
                }
            }
            // Type 2: statuses 0, 1 and 4 allow cancelling, and status 3 is the completed state
            // with report and contract.
            2 -> {
                when (bean.status) {
                    0, 1, 4 -> {
                        mBinding.btnOrderCancel.visibility = View.VISIBLE
                        return
                    }
                    3 -> {
                        showCompleteOptionView()

                        // signStatus 1 shows the sign tag and contract details and labels the
                        // button for viewing. Any other value hides them and labels it for
                        // signing.
                        mIsSignContract = bean.signStatus == 1
                        if (mIsSignContract) {
                            mBinding.ivSignTag.visibility = View.VISIBLE
                            mBinding.cvSignInfo.visibility = View.VISIBLE
                            mBinding.tvDetectBaseDate.convertValue(bean.baseDate)
                            mBinding.tvSignPeople.convertValue(bean.partyName)
                            mBinding.tvSignDate.convertValue(bean.contractCreateTime)
                            mBinding.btnOption.text = "查看合同"
                        } else {
                            mBinding.ivSignTag.visibility = View.INVISIBLE
                            mBinding.cvSignInfo.visibility = View.GONE
                            mBinding.btnOption.text = "签署合同"
                        }
                        return
                    }
                }
            }
            // Type 3: statuses 0, 1, 2, 4 and 5 allow cancelling. Status 7, not 3, is the
            // completed state with report and contract.
            3 -> {
                when (bean.status) {
                    0, 1, 2, 4, 5 -> {
                        mBinding.btnOrderCancel.visibility = View.VISIBLE
                        return
                    }
                    7 -> {
                        showCompleteOptionView()

                        mIsSignContract = bean.signStatus == 1
                        if (mIsSignContract) {
                            mBinding.ivSignTag.visibility = View.VISIBLE
                            mBinding.cvSignInfo.visibility = View.VISIBLE
                            mBinding.tvDetectBaseDate.convertValue(bean.baseDate)
                            mBinding.tvSignPeople.convertValue(bean.partyName)
                            mBinding.tvSignDate.convertValue(bean.contractCreateTime)
                            mBinding.btnOption.text = "查看合同"
                        } else {
                            mBinding.ivSignTag.visibility = View.INVISIBLE
                            mBinding.cvSignInfo.visibility = View.GONE
                            mBinding.btnOption.text = "签署合同"
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * The listener reads the fields when it is clicked, not when it is set, so a later reload's
     * values are used. If no report URL has been loaded, a click does nothing.
     */
    private fun showCompleteOptionView() {
        mBinding.llOption.visibility = View.VISIBLE
        mBinding.cvPreviewReport.setOnClickListener {
            if (mPreviewReportUrl.isNotEmpty()) {
                startActivity(
                    BrowserActivity.newIntent(
                        this@MyOrderDetailsActivity,
                        getString(R.string.preview_report),
                        mPreviewReportUrl,
                        isShare = true,
                        detectOrderId = mDetectOrderId,
                        detectOrderGrade = mOrderGrade,
                        downloadReportUrl = mDownloadReportUrl,
                        browserType = 2,
                        carModel = mBinding.tvCarModel.getValue(),
                        startDetectTime = mStartDetectTime,
                        firstPhoto = mFirstPhoto,
                        qrCode = mPreviewQRCodeUrl
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // Lets the caller know to refresh only when this screen changed the order.
        if (mIsHandleData) {
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"

        /**
         * Builds the launching intent. If the id is empty, the activity finishes as soon as it is
         * created.
         */
        fun newInstance(context: Context?, orderId: String): Intent {
            return Intent(context, MyOrderDetailsActivity::class.java).apply {
                putExtra(ARG_ORDER_ID, orderId)
            }
        }
    }

}
