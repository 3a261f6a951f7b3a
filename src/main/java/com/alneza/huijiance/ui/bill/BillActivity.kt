/*
 * Shows a bill list grouped by day and lets the user narrow it by car model, date range,
 * transaction type and a search keyword. Each filter control stores its choice in activity fields
 * and then calls getBillList, which cancels any earlier request, reads every filter field, fetches
 * from ClientService on the IO dispatcher and flattens each day into a header row followed by its
 * detail rows for BillAdapter. Active filters also appear as removable chips in
 * mSelectFilterAdapter, and removing a chip clears the matching field and reloads.
 * mTransactionTypeSelectGroup is shared by the popup, the chip removal code and the request; it
 * maps each key to a chosen index into getTransactionTypeData, or to -1 for no choice.
 */
package com.alneza.huijiance.ui.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.forEach
import androidx.core.util.putAll
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.alneza.huijiance.R
import com.alneza.huijiance.data.BillEntity
import com.alneza.huijiance.data.CarSeriesData
import com.alneza.huijiance.data.SelectFilterConditionEntity
import com.alneza.huijiance.databinding.ActivityBillBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.CarTypeSelectActivity
import com.alneza.huijiance.ui.adapter.BillAdapter
import com.alneza.huijiance.ui.order.SelectFilterConditionAdapter
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.value
import com.alneza.huijiance.widget.DateFilterDialog
import com.alneza.huijiance.widget.OrderSearchFilterConditionPopup
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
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
class BillActivity : Hilt_BillActivity() {
    /**
     * Filled by Hilt field injection during super.onCreate, so getBillList can use it from the
     * first load in onCreate onward.
     */
    @Inject
    lateinit var mClientService: ClientService

    /**
     * Kept as a field so getBillList can drive the refresh spinner outside onCreate; it is
     * assigned in onCreate before the first load.
     */
    private lateinit var mSrl: SwipeRefreshLayout
    /**
     * getBillList reads the current query from this field on every load, so it must be assigned
     * before the first call in onCreate.
     */
    private lateinit var mEtSearch: EditText

    /**
     * Takes two layouts, one for day header rows and one for transaction rows; BillEntity.isHeader
     * decides which one a row uses.
     */
    private val mAdapter by lazy {
        BillAdapter(R.layout.item_bill_header, R.layout.item_bill)
    }

    private val mSelectFilterAdapter by lazy { SelectFilterConditionAdapter() }
    private val mDateFormat = SimpleDateFormat("yyyy")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = ActivityBillBinding.inflate(layoutInflater)

        page.ivBack.setOnClickListener { finish() }

        // A pull-to-refresh reloads with isRefresh left at true, so the spinner is stopped again
        // when the request completes.
        page.srlBill.apply {
            setOnRefreshListener {
                getBillList()
            }
        }.also { mSrl = it }

        page.etSearch.apply {
            // Only the search action triggers a reload; returning false leaves the editor's
            // default handling of the action in place.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getBillList()
                    hideKeyboard(v.windowToken)
                }
                false
            }
        }.also { mEtSearch = it }

        page.rv.adapter = mAdapter.also {
            // The empty view also shows while a load is running, because getBillList clears the
            // list before it fetches.
            it.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
        }

        page.rvSelectFilterCondition.apply {
            // Wraps filter chips left to right onto new lines when a row is full.
            layoutManager = FlexboxLayoutManager(this@BillActivity).apply {
                this.flexWrap = FlexWrap.WRAP
                this.flexDirection = FlexDirection.ROW
            }
        }.adapter = mSelectFilterAdapter.also {
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as SelectFilterConditionEntity
                when (view.id) {
                    R.id.view_remove -> {
                        // A chip's conditionCode is compared with each stored filter, and every
                        // filter that matches is cleared before the reload.
                        if (mSelectYear == data.conditionCode) {
                            mSelectYear = null
                        }

                        if (mCarModelType == data.conditionCode) {
                            mCarModelType = null
                        }

                        // Finds the key whose chosen transaction type has this chip's id; for
                        // example, key 0 holding index 1 means conditionId 2, so a chip with code
                        // "2" resets key 0 to -1.
                        if (mTransactionTypeSelectGroup.size() != 0) {
                            val keys = mTransactionTypeSelectGroup
                            var isRemove = false
                            var removeKey = -1
                            for (index in 0 until keys.size()) {
                                val key = keys.keyAt(index);
                                val value = keys.valueAt(index)
                                if (value != -1 && data.conditionCode == getTransactionTypeData()[value].conditionId.toString()) {
                                    isRemove = true
                                    removeKey = key
                                }
                            }

                            if (isRemove) {
                                mTransactionTypeSelectGroup.put(removeKey, -1)
                                // The popup only exists after it has been opened once; if it
                                // exists, it gets the cleared selection so its checked state
                                // matches the chips.
                                if (this::mTransactionTypePopup.isInitialized) {
                                    mTransactionTypePopup.putSelectList(mTransactionTypeSelectGroup)
                                    mTransactionTypePopup.refreshData()
                                }
                            }
                        }

                        // The chip is removed first so the reload runs with the filter fields
                        // already cleared.
                        mSelectFilterAdapter.remove(data)
                        getBillList()
                    }
                }
            }
        }

        page.rbCarModel.setOnClickListener {
            // The picked model comes back through mCarTypeSelectLauncher, which updates the chip
            // and reloads.
            mCarTypeSelectLauncher.launch(Intent(this, CarTypeSelectActivity::class.java).apply {
                this.putExtra("is_show_car_type", false)
            })
        }

        page.rbSelectYear.setOnClickListener {
            // Passing the last type and dates back in lets the dialog reopen with the previous
            // choice; of the stored values, only the two date strings are sent with the request.
            DateFilterDialog(
                this,
                "交易日期",
                mOptionFilterDateType,
                mStartDate,
                mEndDate
            ) { startDate, startDateStr, endDate, endDateStr, type ->
                mStartDate = startDate
                mStartDateStr = startDateStr
                mEndDate = endDate
                mEndDateStr = endDateStr
                mOptionFilterDateType = type
                getBillList()
            }.showDialog(this)
        }

        page.rbTransactionType.setOnClickListener {
            showOrderStatusPopup(page.rbTransactionType)
        }

        setContentView(page.root)
        // Turning the spinner on here makes the onStart check skip, and onCompletion then turns it
        // off when this first load ends.
        mSrl.isRefreshing = true
        getBillList()
    }


    private var mSelectYear: String? = null
    private var mCarModelType: String? = null
    private var mStartDate: Date? = null
    private var mStartDateStr: String? = null
    private var mEndDate: Date? = null
    private var mEndDateStr: String? = null
    /**
     * Stays -1 until the date dialog returns a type, and is handed back to the dialog each time it
     * opens.
     */
    private var mOptionFilterDateType = -1
    /**
     * getTransactionTypeData seeds keys 0 to 2 with -1 when this is empty; a value other than -1
     * is an index into that method's list.
     */
    private var mTransactionTypeSelectGroup = SparseArray<Int>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches the STARTED state.
     */
    private val mCarTypeSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<CarSeriesData>("data")?.also {
                    // Looks for the chip of the previously chosen model so that a new pick
                    // replaces it in place instead of adding a second car chip. For example, with
                    // chips [year, car A] and A stored, choosing B overwrites index 1.
                    var index = -1
                    var hasCondition = false
                    if (!mCarModelType.isNullOrEmpty() && mSelectFilterAdapter.data.isNotEmpty()) {
                        mSelectFilterAdapter.data.forEachIndexed { i, any ->
                            if (mCarModelType == (any as SelectFilterConditionEntity).conditionCode) {
                                hasCondition = true
                                index = i
                            }
                        }
                    }
                    // Assigned only after the search above, because that search has to match
                    // against the old code.
                    mCarModelType = it.code
                    if (!hasCondition) {
                        mSelectFilterAdapter.addData(
                            SelectFilterConditionEntity(
                                0,
                                it.code,
                                it.text
                            )
                        )
                    } else {
                        if (index != -1) {
                            mSelectFilterAdapter.setData(
                                index, SelectFilterConditionEntity(
                                    0,
                                    it.code,
                                    it.text
                                )
                            )
                        }
                    }
                    getBillList()
                }
            }
        }

    /**
     * Holds the load that is running so that the next call can cancel it.
     */
    private var mBillJob: Job? = null

    private fun getBillList(isRefresh: Boolean = true) {
        // Drops the old rows at once so stale results are not shown beside new filters while the
        // request runs.
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.setNewInstance(mutableListOf())
        }
        // Cancelling first keeps a slower, older response from overwriting the list of a newer
        // request.
        mBillJob?.cancel()
        mBillJob = lifecycleScope.launch {
            flow {
                var keyWord: String? = null
                // Only one type id is sent; if several keys hold a choice, the last non -1 entry
                // wins. For example, {0:-1, 1:2, 2:-1} gives index 2, which sends "3".
                mTransactionTypeSelectGroup.forEach { key, value ->
                    if (value != -1) {
                        keyWord = getTransactionTypeData()[value].conditionId.toString()
                    }
                }

                val list = mClientService.getBillList(
                    mCarModelType,
                    keyWord,
                    mSelectYear,
                    mStartDateStr,
                    mEndDateStr,
                    mEtSearch.value
                )
                // Each day becomes one header row carrying that day's totals, followed by its
                // detail rows. Two days with 3 and 1 transactions give 6 rows.
                val rows = mutableListOf<BillEntity>()
                list.forEach { day ->
                    // 当日总交易额
                    rows.add(
                        BillEntity(
                            isHeader = true,
                            years = day.date,
                            expenditure = day.expendMoney,
                            recharge = day.incomeMoney
                        )
                    )

                    // 当日信息
                    day.detailList.forEach { child ->
                        val name = child.modelName
                        // A tradeType of 2 is what marks a row as a refund for the adapter.
                        val isRefund = child.tradeType == 2
                        val tradeMoney = child.tradeMoney
                        val setmealName = child.setmealName
                        val createTime = child.createTime
                        val orderNo = child.orderNo
                        rows.add(
                            BillEntity(
                                false,
                                null,
                                null,
                                null,
                                name,
                                setmealName,
                                orderNo,
                                isRefund,
                                tradeMoney,
                                createTime
                            )
                        )
                    }
                }
                emit(rows)
            }.flowOn(Dispatchers.IO).onStart {
                if (isRefresh && !mSrl.isRefreshing) mSrl.isRefreshing = true
            }.handleCatch {

            }.onCompletion { cause ->
                if (cause is CancellationException) return@onCompletion
                // A cancelled load returns early above so it does not stop the spinner that the
                // replacing load has just started.
                if (isRefresh && mSrl.isRefreshing) mSrl.isRefreshing = false
            }.collectLatest {
                // Replaces the whole list with the flattened rows, or with an empty list, which
                // shows the empty view.
                mAdapter.setNewInstance(it)
            }
        }
    }

    private fun showSelectDialog(title: Int) {
        val currentDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2000, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(endDate.get(Calendar.YEAR), 1, 1)
        TimePickerBuilder(this) { date, _ ->
            val resultDate = mDateFormat.format(date)
            var index = -1
            var hasCondition = false
            if (!mSelectYear.isNullOrEmpty() && mSelectFilterAdapter.data.isNotEmpty()) {
                mSelectFilterAdapter.data.forEachIndexed { i, any ->
                    if (mSelectYear == (any as SelectFilterConditionEntity).conditionCode) {
                        index = i
                        hasCondition = true
                    }
                }
            }
            mSelectYear = resultDate
            if (!hasCondition) {
                mSelectFilterAdapter.addData(
                    SelectFilterConditionEntity(
                        0,
                        mSelectYear!!,
                        mSelectYear!!
                    )
                )
            } else {
                mSelectFilterAdapter.setData(
                    index, SelectFilterConditionEntity(
                        0,
                        mSelectYear!!,
                        mSelectYear!!
                    )
                )
            }
            getBillList()
        }.setDate(currentDate)
            .setRangDate(startDate, endDate)
            .setCancelColor(getColor(R.color.main_color))
            .setSubmitColor(getColor(R.color.main_color))
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(3f)
            .setTextXOffset(0, 0, 0, 0, 0, -40)
            .isCenterLabel(true)
            .setDividerColor(getColor(R.color.guide_line))
            .setTextColorOut(getColor(R.color.text_remark))
            .setTextColorCenter(getColor(R.color.main_color))
            .setTitleText(getString(title))
            .setTitleBgColor(getColor(R.color.color_eeeeee))
            .build().show()
    }

    // 交易类型筛选
    private lateinit var mTransactionTypePopup: OrderSearchFilterConditionPopup
    /**
     * The first call builds the popup and wires it up; every call then toggles it, showing it if
     * it is hidden and dismissing it if it is open.
     */
    private fun showOrderStatusPopup(tv: TextView) {
        if (!this::mTransactionTypePopup.isInitialized) {
            // The popup gets a single group that wraps the transaction types; its callback
            // receives the selection map, keyed like mTransactionTypeSelectGroup.
            mTransactionTypePopup =
                OrderSearchFilterConditionPopup(
                    this,
                    3,
                    mutableListOf(
                        OrderSearchFilterConditionEntity(
                            "",
                            -1,
                            getTransactionTypeData()
                        )
                    )
                ) {
                    // The new selection replaces the old one completely instead of being merged
                    // into it.
                    mTransactionTypeSelectGroup.clear()
                    mTransactionTypeSelectGroup.putAll(it)
                    mTransactionTypeSelectGroup.forEach { key, value ->
                        if (value != -1) {
                            val valueData = getTransactionTypeData()[value]
                            // When chips already exist, the list is rebuilt as year, then car,
                            // then the chosen type, so any previous type chip is dropped. The car
                            // chip rebuilt here uses the stored code as its label.
                            if (mSelectFilterAdapter.data.isNotEmpty()) {
                                val selectFilterList = mutableListOf<SelectFilterConditionEntity>()
                                mSelectFilterAdapter.setNewInstance(mutableListOf())
                                if (mSelectYear != null) {
                                    selectFilterList.add(
                                        SelectFilterConditionEntity(
                                            0,
                                            mSelectYear ?: "",
                                            mSelectYear ?: ""
                                        )
                                    )
                                }
                                if (mCarModelType != null) {
                                    selectFilterList.add(
                                        SelectFilterConditionEntity(
                                            0,
                                            mCarModelType ?: "",
                                            mCarModelType ?: ""
                                        )
                                    )
                                }

                                selectFilterList.add(
                                    SelectFilterConditionEntity(
                                        0,
                                        valueData.conditionId.toString(),
                                        valueData.conditionStr
                                    )
                                )

                                if (selectFilterList.isNotEmpty()) {
                                    mSelectFilterAdapter.setNewInstance(selectFilterList)
                                }
                            } else {
                                // With no chips yet, the chosen type's chip is simply appended.
                                mSelectFilterAdapter.addData(
                                    SelectFilterConditionEntity(
                                        0,
                                        valueData.conditionId.toString(),
                                        valueData.conditionStr
                                    )
                                )
                            }
                        } else {
                            // An entry with no choice rebuilds the chips from only the year and
                            // the car, which removes any transaction type chip.
                            if (mSelectFilterAdapter.data.isNotEmpty()) {
                                val selectFilterList = mutableListOf<SelectFilterConditionEntity>()
                                mSelectFilterAdapter.setNewInstance(mutableListOf())
                                if (mSelectYear != null) {
                                    selectFilterList.add(
                                        SelectFilterConditionEntity(
                                            0,
                                            mSelectYear ?: "",
                                            mSelectYear ?: ""
                                        )
                                    )
                                }
                                if (mCarModelType != null) {
                                    selectFilterList.add(
                                        SelectFilterConditionEntity(
                                            0,
                                            mCarModelType ?: "",
                                            mCarModelType ?: ""
                                        )
                                    )
                                }

                                if (selectFilterList.isNotEmpty()) {
                                    mSelectFilterAdapter.setNewInstance(selectFilterList)
                                }
                            }
                        }
                    }
                    // One reload runs after all entries have been applied, not one per entry.
                    getBillList()
                }

            // Re-enables the trigger however the popup closes, including taps outside it.
            mTransactionTypePopup.setOnDismissListener { tv.isEnabled = true }

            // Seeds the new popup with the current selection, so that choices cleared by chip
            // removal before the first opening are reflected.
            mTransactionTypePopup.putSelectList(mTransactionTypeSelectGroup)
        }

        if (this::mTransactionTypePopup.isInitialized) {
            if (!mTransactionTypePopup.isShowing) {
                mTransactionTypePopup.showAsDropDown(tv)
                // The trigger stays disabled while the popup is shown, until the dismiss listener
                // turns it back on.
                tv.isEnabled = false
            } else {
                mTransactionTypePopup.dismiss()
            }
        }
    }

    /**
     * Builds a new list on every call, so index 0, 1 and 2 always map to conditionId 1, 2 and 3,
     * which the selection values rely on.
     */
    private fun getTransactionTypeData(): MutableList<FilterConditionEntity> {
        val list = mutableListOf<FilterConditionEntity>()
        list.add(FilterConditionEntity(1, "充值"))
        list.add(FilterConditionEntity(2, "支付"))
        list.add(FilterConditionEntity(3, "退款"))
        // Side effect: an empty selection map is seeded with one -1 entry per type. This happens
        // again if the popup reports an empty selection, because the callback clears the map
        // before copying into it.
        if (mTransactionTypeSelectGroup.size() == 0) {
            repeat(list.size) {
                mTransactionTypeSelectGroup.put(it, -1)
            }
        }
        return list
    }
}
