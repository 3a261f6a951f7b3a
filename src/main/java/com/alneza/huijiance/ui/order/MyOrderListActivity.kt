/*
 * Shows a paged, filterable list of the user's orders and sends each row's buttons to detail,
 * contract, cancel, report, package and photo-collection screens. Tab changes, the date filter,
 * the search key, pull-to-refresh, the first load and any child screen that returns RESULT_OK all
 * call search with isRefresh true. That call resets the page to 1, clears the adapter and cancels
 * any request still running. Load-more calls search with isRefresh false, so the next page is
 * added to the end. mPageIndex and the filter fields are shared state, read when each request is
 * built.
 */
package com.alneza.huijiance.ui.order

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.config.PAGE_SIZE
import com.alneza.huijiance.data.MyOrderListRequest
import com.alneza.huijiance.data.MyOrderListResponse
import com.alneza.huijiance.data.OrderCancelEntity
import com.alneza.huijiance.data.Record
import com.alneza.huijiance.data.ReportUrlResponse
import com.alneza.huijiance.databinding.ActivityMyOrderListBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.BrowserActivity
import com.alneza.huijiance.ui.adapter.MyOrderListAdapter
import com.alneza.huijiance.ui.online.OnlineDetectActivity
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.widget.DateFilterDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyOrderListActivity : Hilt_MyOrderListActivity() {
    companion object {
        const val ORDER_STATUS_WAIT_COLLECT = 0
        const val ORDER_STATUS_WAIT_DETECT = 1
        const val ORDER_STATUS_INSURED = 2
        const val ORDER_STATUS_INSURED_SUCCESS = 3
        const val ORDER_STATUS_INSURED_FAIL = 4
        const val ORDER_STATUS_INSURED_CANCEL = 5
    }

    /**
     * Injected by Hilt. It serves the list, report URL and order cancel requests.
     */
    @Inject
    lateinit var mClientService: ClientService
    private lateinit var mSrl: SwipeRefreshLayout
    private lateinit var mEtSearch: EditText
    /**
     * One-based page for the next request. It is reset to 1 on every refresh and goes up only
     * after a full page arrives.
     */
    private var mPageIndex = 1
    /**
     * Position of the selected tab, sent in the list request as a string.
     */
    private var mOptionType = 0
    /**
     * Option last chosen in DateFilterDialog, -1 before any choice. It is passed back so the
     * dialog reopens with the same choice.
     */
    private var mOptionFilterDateType = -1
    private var mCarModelType: String? = null
    private var mSelectYear: String? = null
    /**
     * Date bounds as text for the request. A null bound is sent as an empty string.
     */
    private var mStartDateStr: String? = null
    private var mEndDateStr: String? = null
    /**
     * Date objects given back to the dialog as its starting range.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * The list request now running, kept so a newer search can cancel it.
     */
    private var mSearchJob: Job? = null
    private val mAdapter by lazy { MyOrderListAdapter() }
    /**
     * Registered at construction, before the activity starts. Any child launched through it that
     * finishes with RESULT_OK reloads page one using the current search text.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                search(mEtSearch.getValue(), true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyOrderListBinding.inflate(layoutInflater)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Must be assigned before the first search call, because search sets the refresh spinner
        // when it starts and when it cancels.
        mSrl = binding.srl
        binding.tvCancel.setOnClickListener {
            // tvCancel works as the filter button. The callback stores both the Date and text
            // forms of the range, then reloads from page one.
            DateFilterDialog(
                this,
                "交易日期",
                mOptionFilterDateType,
                mStartDate,
                mEndDate
            ) { startDate, startDateStr, endDate, endDateStr, optionType ->
                mStartDate = startDate
                mStartDateStr = startDateStr
                mEndDate = endDate
                mEndDateStr = endDateStr
                mOptionFilterDateType = optionType
                // The label shows whether either date bound is set.
                if (startDateStr.isEmpty() && endDateStr.isEmpty()) binding.tvCancel.convertValue("筛选")
                else binding.tvCancel.convertValue("已筛选")
                search(binding.etSearchContent.getValue(), true)
            }.showDialog(this)
        }
        binding.ivClearSearchContent.setOnClickListener {
            binding.etSearchContent.convertEtValue("")
        }
        // Kept in a field for the result callback and cancelOrder, which run outside onCreate.
        mEtSearch = binding.etSearchContent
        binding.etSearchContent.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPageIndex = 1
                search(binding.etSearchContent.getValue(), true)
                hideKeyboard(v.windowToken)
            }
            // Returning false leaves the keyboard's default handling for the action in place.
            false
        }
        binding.tlOption.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mOptionType = tab.position
                // Clears the rows at once so the previous tab's orders do not show while the new
                // request runs.
                if (mAdapter.data.isNotEmpty()) mAdapter.setNewInstance(mutableListOf())
                search(binding.etSearchContent.getValue(), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.srl.setOnRefreshListener {
            mPageIndex = 1
            search(binding.etSearchContent.getValue(), true)
        }
        binding.rv.apply {
            val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
            mAdapter.setEmptyView(emptyView)
            // isRefresh false keeps mPageIndex where the last full page left it, so the results
            // are added after the current rows.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                search(binding.etSearchContent.getValue(), false)
            }
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as Record
                activityResult.launch(
                    MyOrderDetailsActivity.newInstance(
                        this@MyOrderListActivity,
                        item.reserveOrderId
                    )
                )
            }
            // Each child button is matched by its view id. Most targets go through activityResult
            // so the list reloads when they succeed.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as Record
                when (view.id) {
                    R.id.btn_preview_report_item_my_order_list -> {
                        getReport(item.reserveOrderId)
                    }
                    R.id.btn_sign_contract -> {
                        activityResult.launch(
                            PreviewSignContractActivity.newIntent(
                                this@MyOrderListActivity,
                                reserveOrderId = item.reserveOrderId,
                                vin = item.vin,
                                endSignDate = item.dateTime ?: "",
                                carModel = item.modelFullName
                            )
                        )
                    }
                    R.id.btn_preview_contract -> {
                        activityResult.launch(
                            PreviewSignContractActivity.newIntent(
                                this@MyOrderListActivity,
                                reserveOrderId = item.reserveOrderId,
                                title = "查看合同",
                                isHasDownload = true
                            )
                        )
                    }
                    R.id.btn_package_details_item_my_order_list -> {
                        startActivity(
                            BrowserActivity.newIntent(
                                this@MyOrderListActivity,
                                getString(R.string.package_details),
                                item.setmealUrl
                            )
                        )
                    }
                    R.id.btn_order_details_item_my_order_list -> {
                        activityResult.launch(
                            MyOrderDetailsActivity.newInstance(
                                this@MyOrderListActivity,
                                item.reserveOrderId
                            )
                        )
                    }
                    // The cancel screen gets an OrderCancelEntity under the "data" extra, built
                    // from the row's order, vehicle and price fields.
                    R.id.btn_order_cancel_item_my_order_list -> {
                        activityResult.launch(
                            MyOrderCancelActivity.newIntent(this@MyOrderListActivity).apply {
                                putExtra(
                                    "data", OrderCancelEntity(
                                        item.reserveOrderId, item.vin, item.modelFullName,
                                        item.setmealTitle, item.price, item.setmealPrice,
                                        item.trafficServiceCharge
                                    )
                                )
                            })
                    }
                    R.id.btn_preview_reason_item_my_order_list -> {
                        showPreviewReasonDialog(item.rejectReason)
                    }
                    R.id.btn_collect_photo_item_my_order_list -> {
                        // The third argument is true only when setmealType is 1 and status is 6.
                        activityResult.launch(
                            OnlineDetectActivity.newIntent(
                                this@MyOrderListActivity,
                                item.reserveOrderId,
                                item.setmealId,
                                (item.setmealType != null && item.setmealType == 1 && item.status == 6)
                            )
                        )
                    }
                    else -> {}
                }
            }
            adapter = mAdapter
        }
        // Runs before setContentView. This works because search only uses views that are already
        // inflated in the binding.
        search(binding.etSearchContent.getValue(), true)
        setContentView(binding.root)
    }

    private fun search(content: String, isRefresh: Boolean = false) {
        // A refresh starts again from page one with an empty list.
        if (isRefresh) {
            mPageIndex = 1
            if (mAdapter.data.isNotEmpty()) mAdapter.setNewInstance(mutableListOf())
        }
        // Cancelling the older job keeps a stale page from arriving after a newer search. The
        // spinner is turned off here because onCompletion skips that step when the job is
        // cancelled.
        if (mSearchJob?.isActive == true) {
            mSearchJob?.cancel()
            mSrl.isRefreshing = false
        }
        // The request is built inside the flow, so it uses mPageIndex as it stands when the flow
        // runs. This matters for load-more, which relies on the last full page having already
        // raised it.
        mSearchJob = lifecycleScope.launch {
            flow<MyOrderListResponse> {
                // The request is built inside the flow, so it reads mPageIndex and the filters
                // when the flow runs, not when search was called.
                val request = MyOrderListRequest(
                    mPageIndex, PAGE_SIZE, content, mOptionType.toString(), mStartDateStr ?: "",
                    mEndDateStr ?: ""
                )
                // flowOn below moves this network call onto the IO dispatcher. Collection still
                // happens on lifecycleScope's main context.
                emit(mClientService.getMyOrderList(request))
            }.flowOn(Dispatchers.IO)
                .onStart { if (isRefresh) mSrl.isRefreshing = true }
                .handleCatch { mAdapter.loadMoreModule.loadMoreFail() }
                .onCompletion { cause ->
                    if (isRefresh && cause !is CancellationException) mSrl.isRefreshing = false
                }
                .collectLatest {
                    val records = it.records
                    if (isRefresh) {
                        // When records is null the adapter is not touched. On a refresh it was
                        // already cleared above.
                        records?.let { its -> mAdapter.setNewInstance(its.toMutableList()) }
                    } else {
                        records?.let { its -> mAdapter.addData(its.toMutableList()) }
                    }
                    // A full page means more may exist. For example, with PAGE_SIZE 10, receiving
                    // 10 records moves mPageIndex from 1 to 2 and keeps load-more on. A later page
                    // of 4 records, or null, ends load-more.
                    if ((records?.size
                            ?: 0) >= PAGE_SIZE
                    ) {
                        mPageIndex++
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
        }
    }

    /**
     * Gets a report URL for the order and opens it in BrowserActivity with sharing on. A loading
     * dialog covers the call, and the empty handler drops any error, so a failure opens nothing.
     */
    private fun getReport(orderId: String) {
        lifecycleScope.launch {
            flow<ReportUrlResponse> {
                emit(mClientService.getReportUrl(orderId))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    startActivity(
                        BrowserActivity.newIntent(
                            this@MyOrderListActivity, "报告", it.reportUrl,
                            isShare = true,
                            detectOrderId = orderId,
                            browserType = 1
                        )
                    )
                }
        }
    }

    /**
     * Asks for confirmation before cancelling. On confirm it sends orderCancel and, on success,
     * reloads page one with the current search text. setmealType must not be null, because it is
     * forced non-null inside the flow.
     */
    private fun cancelOrder(orderId: String, setmealType: Int?) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getString(R.string.tip))
        dialog.setMessage("您确定要取消该订单吗?")
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
            dialog.dismiss()
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure)) { _, _ ->
            lifecycleScope.launch {
                flow {
                    emit(mClientService.orderCancel(orderId, setmealType!!))
                }.flowOn(Dispatchers.IO)
                    .onStart { showLoadingDialog() }
                    .handleCatch { }
                    .onCompletion { hideLoadingDialog() }
                    .collectLatest {
                        // The reload happens only after a value is emitted, so a failed cancel
                        // leaves the list as it is.
                        search(mEtSearch.getValue(), true)
                    }
            }
        }
        dialog.show()
    }

    /**
     * Shows the rejection reason in a dialog with one button. A null or empty reason shows
     * nothing.
     */
    private fun showPreviewReasonDialog(content: String?) {
        if (content.isNullOrEmpty()) return

        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getString(R.string.tip))
        dialog.setMessage(content)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure)) { _, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }
}
