/*
 * Lets the user pick a car by drilling down from brand to series to model, then hands the choice
 * back to the caller as a CarSeriesData extra named "data" and finishes. The brand list is loaded
 * once from DetectService and shown under an index bar and a letter-title decoration. Tapping a
 * brand opens the series panel. Tapping a series either opens the model panel or, when
 * "is_show_car_type" is false, returns that series at once. A search screen started for a result
 * is another way to return a choice. Every load runs on Dispatchers.IO in lifecycleScope, shows a
 * loading dialog around the request and shows a toast if it fails.
 */
package com.alneza.huijiance.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.data.CarSeriesData
import com.alneza.huijiance.data.CarSeriesResponse
import com.alneza.huijiance.databinding.ActivityCarTypeSelectBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.DetectService
import com.alneza.huijiance.ui.adapter.CarSeriesAdapter
import com.alneza.huijiance.ui.adapter.CarTypeAdapter
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.widget.indexbar.CarBrandAdapter
import com.alneza.huijiance.widget.indexbar.IndexBar
import com.alneza.huijiance.widget.indexbar.TitleItemDecoration
import com.alneza.huijiance.widget.indexbar.bean.CarBrandBean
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

/**
 * Hosts three stacked lists (brands, a series panel, a model panel) and ends with a result in each
 * selection path. The panels are ConstraintLayouts that are shown or hidden, not separate screens,
 * so their adapters are emptied before each reload so that old rows never show.
 */
@AndroidEntryPoint
class CarTypeSelectActivity : Hilt_CarTypeSelectActivity() {

    /**
     * Used for the brand, series and (in detect mode) model lookups.
     */
    @Inject
    lateinit var mService: DetectService

    /**
     * Used only for model lookups when the "isDetect" extra is false, which passes the "setmealId"
     * extra along.
     */
    @Inject
    lateinit var clientService: ClientService

    private val mCarBrandAdapter by lazy { CarBrandAdapter(R.layout.item_car_brand) }
    private val mCarSeriesAdapter by lazy { CarSeriesAdapter(R.layout.item_car_series) }
    private val mCarTypeAdapter by lazy { CarTypeAdapter(R.layout.item_car_type) }
    /**
     * The same list instance is given to TitleItemDecoration, the index bar and the brand adapter,
     * so it is cleared and refilled in place rather than replaced.
     */
    private var mCarBrandList: MutableList<CarBrandBean> = ArrayList()
    /**
     * Shared with the sticky decoration, which reads it by adapter position, so it must stay in
     * step with the model adapter's rows.
     */
    private var mCarTypeDataList: MutableList<CarSeriesData> = ArrayList()
    /**
     * Set by a brand tap. A model tap reads its logo, and the model panel can only be opened from
     * a series of a tapped brand.
     */
    private lateinit var brand: CarBrandBean
    /**
     * Marker for model rows that start a new year group. The loader tags rows with this value and
     * the sticky decoration looks for it.
     */
    private var mStickyType = -1
    /**
     * Maps the search screen's CarSeriesResponse to CarSeriesData (name, code, logo) and passes it
     * straight back to this screen's caller.
     */
    private val mSearchCarTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            setResult(Activity.RESULT_OK, Intent().apply {
                // This labelled return leaves the whole callback, not just apply, so a missing
                // extra skips both setResult and finish.
                val resp = data.getParcelableExtra<CarSeriesResponse>("data")
                    ?: return@registerForActivityResult
                putExtra(
                    "data",
                    CarSeriesData(
                        resp.seriesName,
                        resp.seriesCode,
                        resp.brandLogo
                    )
                )
            })
            finish()
        }

    /**
     * Read from the launching intent in onCreate. The default true means the model step is shown.
     */
    private var mIsShowCarType = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any click listener is set, because the series tap branches on it.
        mIsShowCarType = intent.getBooleanExtra("is_show_car_type", true)
        val binding = ActivityCarTypeSelectBinding.inflate(layoutInflater)
        // Kept in a local so the index bar can scroll the brand list with the same layout manager.
        val carBrandLayoutManager = LinearLayoutManager(this)
        binding.rvCarTypeSelect.run {
            layoutManager = carBrandLayoutManager
            addItemDecoration(TitleItemDecoration(this@CarTypeSelectActivity, mCarBrandList))
            mCarBrandAdapter.apply {
                setOnItemClickListener { adapter, _, position ->
                    brand = adapter.data[position] as CarBrandBean
                    // A new brand reloads the series panel and closes any model panel left open
                    // from the previous brand.
                    showCarSeriesView(binding.clCarSeries, brand.brandCode)
                    hideCarSeriesOrTypeView(binding.clCarType)
                }
            }.let {
                adapter = it
            }
        }
        binding.indexBar.run {
            // Typed setter calls chained on the index bar: hint view, no real index, then the
            // layout manager it scrolls.
            setmPressedShowTextView(binding.tvSideBarHint)    //设置HintTextView
                .setNeedRealIndex(false)     //不使用真实的索引
                .setmLayoutManager(carBrandLayoutManager)
        }
        binding.rvCarSeries.apply {
            mCarSeriesAdapter.apply {
                setOnItemClickListener { adapter, _, position ->
                    val carSeries = adapter.data[position] as CarSeriesResponse
                    // With the model step off, the result carries only name and code, with no
                    // logo.
                    if (mIsShowCarType) {
                        showCarTypeView(binding.clCarType, carSeries.seriesCode)
                    } else {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(
                                "data",
                                CarSeriesData(
                                    carSeries.seriesName,
                                    carSeries.seriesCode
                                )
                            )
                        })
                        finish()
                    }
                }
            }.let {
                adapter = it
            }
        }
        // Closing the series panel also closes the model panel stacked with it.
        binding.viewPutAwaySeriesCarTypeSelect.setOnClickListener {
            hideCarSeriesOrTypeView(binding.clCarSeries)
            hideCarSeriesOrTypeView(binding.clCarType)
        }
        binding.rvCarType.run {
            val decoration = generateStickyItemDecoration(mCarTypeDataList, mCarTypeAdapter)
            addItemDecoration(decoration)
            mCarTypeAdapter.apply {
                setOnItemClickListener { adapter, _, position ->
                    val carSeries = adapter.data[position] as CarSeriesData
                    setResult(Activity.RESULT_OK, Intent().apply {
                        // The model row has no logo of its own, so the logo of the chosen brand is
                        // written onto the returned object.
                        carSeries.brandLogo = brand.brandLogo
                        putExtra("data", carSeries)
                    })
                    finish()
                }
            }.let {
                adapter = it
            }
        }
        binding.viewPutAwayTypeCarTypeSelect.setOnClickListener {
            hideCarSeriesOrTypeView(binding.clCarType)
        }
        // Starts the brand request in a coroutine. The rows arrive later through collectLatest.
        getCarBrandData(binding.indexBar)
        setContentView(binding.root)
        val title = this@CarTypeSelectActivity.getString(R.string.title_choose_type)
        setTitleBar(title) { finish() }
        binding.tvSearchCarTypeSelect.setOnClickListener {
            mSearchCarTypeLauncher.launch(Intent(this, CarSearchActivity::class.java).apply {
                // Both extras are forwarded so the search screen can make the same choice of
                // service as getCarModelBySeries.
                putExtra("isDetect", intent.getBooleanExtra("isDetect", true))
                putExtra("setmealId", intent.getStringExtra("setmealId"))
            })
        }
    }

    /**
     * Empties the list first so a previous brand's series are not shown while the new request
     * runs.
     */
    fun showCarSeriesView(cl: ConstraintLayout, brandCode: String) {
        mCarSeriesAdapter.setNewInstance(arrayListOf())
        if (cl.visibility != View.VISIBLE) {
            cl.visibility = View.VISIBLE
        }
        getCarSeriesByBrand(brandCode)
    }

    /**
     * Clears both the shared list and the adapter, so the sticky decoration never reads positions
     * from old data.
     */
    fun showCarTypeView(cl: ConstraintLayout, seriesCode: String) {
        mCarTypeDataList.clear()
        mCarTypeAdapter.setNewInstance(arrayListOf())
        if (cl.visibility != View.VISIBLE) {
            cl.visibility = View.VISIBLE
        }
        getCarModelBySeries(seriesCode)
    }

    fun hideCarSeriesOrTypeView(cl: ConstraintLayout) {
        if (cl.visibility != View.GONE) {
            cl.visibility = View.GONE
        }
    }

    /**
     * Builds a pinned header for the model list. A year label appears above each group's first row
     * and stays at the top while that group scrolls.
     */
    private fun generateStickyItemDecoration(
        dataList: List<CarSeriesData>,
        adapter: CarTypeAdapter
    ): LinearStickyDecoration {
        return LinearStickyDecoration(
            adapter,
            object : LinearStickyDecoration.IStickyItem<TextView, CarTypeSelectActivity.StickyData> {
                // A full-width label with 10dp left padding and 8dp top and bottom padding, drawn
                // on a tinted background.
                override fun createStickyView(): TextView {
                    return TextView(this@CarTypeSelectActivity).apply {
                        textSize = 15f
                        setBackgroundColor(getColor(R.color.color_f7f4f8))
                        setTextColor(getColor(R.color.text_title))
                        gravity = Gravity.CENTER_VERTICAL
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        (resources.getDimension(R.dimen.dp_8)).toInt().let {
                            setPadding(
                                resources.getDimension(R.dimen.dp_10).toInt(), it, 0, it
                            )
                        }
                    }
                }

                override fun bindView(view: TextView, data: CarTypeSelectActivity.StickyData) {
                    view.text = data.stickyText
                }

                // Returns header data only for rows tagged with mStickyType. Other rows get null
                // and draw no header.
                override fun obtainInsideDataByPosition(position: Int): CarTypeSelectActivity.StickyData? {
                    if (dataList[position].type == mStickyType) {
                        return CarTypeSelectActivity.StickyData().also {
                            it.stickyText = dataList[position].stickyText
                        }
                    }
                    return null
                }

                // Walks back from the top visible row to the nearest group start. With headers at
                // rows 0 and 3, a head position of 4 yields row 3's year. It returns null if no
                // header is found.
                override fun obtainHoverData(headPosition: Int): CarTypeSelectActivity.StickyData? {
                    for (index in headPosition downTo 0) {
                        if (dataList[index].type == mStickyType) {
                            return CarTypeSelectActivity.StickyData().also {
                                it.stickyText = dataList[index].stickyText
                            }
                        }
                    }
                    return null
                }

            }
        )
    }

    /**
     * Loads all brands once. They feed the list, the index bar and the title decoration together.
     */
    private fun getCarBrandData(indexBar: IndexBar) {
        lifecycleScope.launch {
            flow {
                emit(mService.getCarBrandList())
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .catch { ToastUtils.showShort(it.message) }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // Refilled in place because the decoration and index bar hold this instance.
                    mCarBrandList.clear()
                    mCarBrandList.addAll(it.toMutableList())
                    indexBar.setmSourceDatas(mCarBrandList)
                    mCarBrandAdapter.setNewInstance(mCarBrandList)
                }
        }
    }

    /**
     * The result replaces the adapter data. A failed request leaves the panel empty, because
     * showCarSeriesView cleared it.
     */
    private fun getCarSeriesByBrand(brandCode: String) {
        lifecycleScope.launch {
            flow {
                emit(mService.getCarSeriesByBrandList(brandCode))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .catch { ToastUtils.showShort(it.message) }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    mCarSeriesAdapter.setNewInstance(it.toMutableList())
                }
        }
    }

    /**
     * Flattens year groups into one list of model rows. Only the first model of each group carries
     * the year name and the mStickyType tag. For example, 2020 with three models and 2021 with two
     * gives five rows, with headers at rows 0 and 3.
     */
    private fun getCarModelBySeries(seriesCode: String) {
        lifecycleScope.launch {
            flow {
                val result = arrayListOf<CarSeriesData>()
                val data =
                    if (intent.getBooleanExtra("isDetect", true))
                        mService.getCarModelBySeriesList(seriesCode)
                    else {
                        val setmealId = intent.getStringExtra("setmealId")
                        clientService.getCarModelBySeriesList(seriesCode, setmealId)
                    }
                if (data.isNotEmpty()) {
                    data.forEach { builds ->
                        builds.modelVOS.forEachIndexed { index, carsByBuild ->
                            //每个年款的第一个车型带上年款作为吸顶标题
                            if (index == 0) result.add(
                                CarSeriesData(
                                    carsByBuild.seriesName,
                                    mStickyType,
                                    builds.yearName,
                                    carsByBuild.seriesCode
                                )
                            )
                            else
                                result.add(
                                    CarSeriesData(
                                        carsByBuild.seriesName,
                                        carsByBuild.seriesCode
                                    )
                                )
                        }
                    }

                }
                // An empty response still emits an empty list, so the panel is cleared, not left
                // unchanged.
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .catch { ToastUtils.showShort(it.message) }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // Updated in place so the sticky decoration, which holds this list, indexes
                    // the same rows as the adapter.
                    mCarTypeDataList.clear()
                    mCarTypeDataList.addAll(it)
                    mCarTypeAdapter.setNewInstance(mCarTypeDataList)
                }
        }
    }

    /**
     * Carries only the header text. It defaults to an empty string when no text is set.
     */
    class StickyData : LinearStickyDecoration.BaseStickyData() {
        var stickyText = ""
    }
}
