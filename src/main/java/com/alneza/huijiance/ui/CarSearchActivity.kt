/*
 * Lets the user search car models by name and hands the chosen one back to the calling screen. A
 * search starts from the keyboard's search key or a tap on a history chip; both paths go through
 * search(), which records the term, clears old results and starts the network request. Recent
 * terms are kept in MMKV as one comma-joined string under "search_history" and shown as wrapping
 * chips. The "isDetect" intent extra decides which of the two injected services answers the query.
 * Tapping a result returns it as the "data" extra with RESULT_OK.
 */
package com.alneza.huijiance.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.CarSeriesData
import com.alneza.huijiance.data.CarSeriesResponse
import com.alneza.huijiance.databinding.ActivityCarSearchBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.DetectService
import com.alneza.huijiance.ui.adapter.CarSearchHistoryAdapter
import com.alneza.huijiance.ui.adapter.CarSeriesAdapter
import com.alneza.huijiance.util.clearValue
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.widget.sticky.LinearStickyDecoration
import dagger.hilt.android.AndroidEntryPoint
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
class CarSearchActivity : Hilt_CarSearchActivity() {

    /**
     * Hilt fills both services during super.onCreate, so they can be used anywhere after that.
     * clientService is used only when the caller passes isDetect=false.
     */
    @Inject
    lateinit var clientService: ClientService

    @Inject
    lateinit var mService: DetectService

    /**
     * Lays history chips left to right and wraps them onto new rows instead of scrolling sideways.
     */
    private val mSearchHistoryLayoutManager by lazy {
        FlexboxLayoutManager(this@CarSearchActivity).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
    }

    private val mSearchHistoryAdapter by lazy {
        CarSearchHistoryAdapter(R.layout.item_car_search_history)
    }

    internal val mCarSearchResultAdapter by lazy {
        CarSeriesAdapter(R.layout.item_car_series)
    }

    /**
     * Holds the results currently shown. It is cleared on each new search and refilled when the
     * request returns.
     */
    private var mCarTypeDataList = mutableListOf<CarSeriesResponse>()

    /**
     * Only rows whose type equals this value (-1) get a sticky header in the decoration built
     * below.
     */
    private var mStickyType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCarSearchBinding.inflate(layoutInflater)
        with(binding) {
            // Returning false leaves the event unconsumed, so the system's default handling of the
            // search action still runs.
            etSearchCar.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchValue = etSearchCar.getValue()
                    search(searchValue, etSearchCar)
                    hideKeyboard(v.windowToken)
                }
                false
            }
            // This runs before setContentView, so showSoftKeyboard delays its work until the view
            // is in place.
            showSoftKeyboard(etSearchCar)
            ivClearSearchCar.setOnClickListener {
                etSearchCar.clearValue()
            }
            rvSearchHistory.run {
                layoutManager = mSearchHistoryLayoutManager
                mSearchHistoryAdapter.setNewInstance(loadSearchHistory())
                // A chip holds the plain term, so tapping one repeats that search and moves the
                // term through the history update again.
                mSearchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
                    val searchValue = adapter.data[position] as String
                    search(searchValue, etSearchCar)
                }
                adapter = mSearchHistoryAdapter
            }

            rvSearchResult.run {
                // Picking a result ends the screen. The caller receives the CarSeriesResponse
                // under "data"; the back action in the title bar finishes without setting a
                // result.
                mCarSearchResultAdapter.setOnItemClickListener { adapter, view, position ->
                    val resultIntent = Intent()
                    val modelInfo = adapter.data[position] as CarSeriesResponse
                    resultIntent.putExtra("data", modelInfo)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                adapter = mCarSearchResultAdapter
            }
        }
        setContentView(binding.root)
        setTitleBar(getString(R.string.search)) {
            finish()
        }
    }

    /**
     * Empty input is ignored. Otherwise old results are cleared first, so they are not on screen
     * while the new request loads.
     */
    internal fun search(searchValue: String, et: EditText) {
        if(searchValue.isEmpty()) return
        mCarSearchResultAdapter.setNewInstance(mutableListOf())
        mCarTypeDataList.clear()
        et.convertEtValue(searchValue)
        val historyList = loadSearchHistory()
        // Drops the oldest term before adding, which keeps the list at five. Example: a,b,c,d,e
        // plus a search for f gives b,c,d,e,f. Searching c instead still drops a and adds nothing,
        // leaving b,c,d,e.
        if (historyList.size > 4) {
            historyList.removeFirstOrNull()
        }
        if (!historyList.contains(searchValue)) historyList.add(searchValue)
        // Joins the non-empty terms with commas, with no comma after the last index. This is the
        // same format that loadSearchHistory splits.
        val searchBox = buildString {
            historyList.forEachIndexed { index, item ->
                if (item.isNotEmpty()) {
                    append(item)
                    if (index + 1 < historyList.size) {
                        append(",")
                    }
                }
            }
        }
        HuijianceApp.mmkv?.encode("search_history", searchBox)
        // Reloads from storage so the chips show exactly what was saved.
        mSearchHistoryAdapter.setNewInstance(loadSearchHistory())

        getModelListByModelName(searchValue)
    }

    /**
     * An empty or missing stored value gives an empty list. A value without commas becomes a
     * single term.
     */
    private fun loadSearchHistory(): MutableList<String> {
        val list = mutableListOf<String>()
        val searchHistory = HuijianceApp.mmkv?.decodeString("search_history") ?: ""
        if (searchHistory.isNotEmpty()) {
            if (searchHistory.contains(",")) {
                val strList = searchHistory.split(",")
                strList.forEach { str -> list.add(str.replace(",", "")) }
            } else {
                list.add(searchHistory)
            }
        }
        return list
    }

    /**
     * Builds a header that stays pinned at the top of the list. The header text comes from the
     * nearest row above whose type matches mStickyType.
     */
    private fun generateStickyItemDecoration(
        dataList: List<CarSeriesData>,
        adapter: CarSeriesAdapter,
    ): LinearStickyDecoration {
        return LinearStickyDecoration(
            adapter,
            object : LinearStickyDecoration.IStickyItem<TextView, CarSearchActivity.StickyData> {
                override fun createStickyView(): TextView {
                    val view = TextView(this@CarSearchActivity).apply {
                        textSize = 15f
                        setBackgroundColor(getColor(R.color.color_f7f4f8))
                        setTextColor(getColor(R.color.text_title))
                        gravity = Gravity.CENTER_VERTICAL
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val dpVal8 = resources.getDimension(R.dimen.dp_8).toInt()
                        val dpVal10 = resources.getDimension(R.dimen.dp_10).toInt()
                        setPadding(dpVal10, dpVal8, 0, dpVal8)
                    }
                    return view
                }

                override fun bindView(view: TextView, data: CarSearchActivity.StickyData) {
                    view.text = data.stickyText
                }

                // Gives a header only for rows of the sticky type. All other rows return null and
                // get no inline header.
                override fun obtainInsideDataByPosition(position: Int): CarSearchActivity.StickyData? {
                    return if (dataList[position].type == mStickyType) {
                        StickyData().apply {
                            this.stickyText = dataList[position].stickyText
                        }
                    } else {
                        null
                    }
                }

                // Walks back from the top visible row to the nearest sticky row. Example: with
                // sticky rows at 2 and 5, a head position of 7 shows row 5's text. It returns null
                // if no row at or above the head position matches.
                override fun obtainHoverData(headPosition: Int): CarSearchActivity.StickyData? {
                    var link = headPosition
                    while (link >= 0) {
                        if (dataList[link].type == mStickyType) {
                            return StickyData().apply {
                                this.stickyText = dataList[link].stickyText
                            }
                        }
                        link--
                    }
                    return null
                }
            })
    }

    private fun getModelListByModelName(modelName: String) {
        lifecycleScope.launch {
            flow {
                // isDetect defaults to true. The other branch needs a "setmealId" string extra
                // from the caller.
                val isDetect = intent.getBooleanExtra("isDetect", true)
                if(!isDetect) {
                    val setmealId:String = intent.getStringExtra("setmealId") as String
                    emit(clientService.getCarModelByModelName(modelName,setmealId))
                }else {
                    emit(mService.getCarModelByModelName(modelName))
                }
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .catch { ToastUtils.showShort(it.message) }
                .onCompletion { hideLoadingDialog() }
                .collectLatest { result ->
                    mCarTypeDataList.clear()
                    mCarTypeDataList.addAll(result)
                    mCarSearchResultAdapter.setNewInstance(mCarTypeDataList)
                }
        }
    }

    private fun showSoftKeyboard(et: EditText) {
        // Waits 150 ms on the UI thread so the field is laid out before it takes focus and asks
        // for the implicit soft keyboard.
        et.postDelayed(Runnable {
            et.requestFocus()
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }, 150)
    }

    /**
     * Carries the header text for one sticky section, which is empty until bindView data sets it.
     */
    class StickyData : LinearStickyDecoration.BaseStickyData() {
        var stickyText = ""
    }

}
