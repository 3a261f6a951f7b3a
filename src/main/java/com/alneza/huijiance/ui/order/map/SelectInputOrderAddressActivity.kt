/*
 * Lets the user pick an order address and returns the chosen Tip to the caller as the "data" extra
 * with RESULT_OK. The user can pan an AMap map under a fixed centre pin or type a keyword. When a
 * camera move ends, onCameraChangeFinish runs a 500 m nearby POI search, while typing requests
 * Inputtips scoped to the city picked in the dialog or, failing that, the label text. Both
 * searches fill the same list adapter, and a tapped row either finishes at once or, when it lacks
 * an adcode, first goes through reverse geocoding handled in onRegeocodeSearched. mIsClickItem,
 * mQuery and mResultTip carry state between the click handler and these asynchronous callbacks.
 */
package com.alneza.huijiance.ui.order.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.animation.Interpolator
import android.widget.EditText
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.Query
import com.amap.api.services.poisearch.PoiSearch.SearchBound
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.config.XI_AN
import com.alneza.huijiance.data.MapLocationEntity
import com.alneza.huijiance.data.ServiceCityResponse
import com.alneza.huijiance.databinding.ActivitySelectInputOrderAddressBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.adapter.SelectInputAreaAroundAdapter
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.value
import com.alneza.huijiance.widget.city.SelectInputOrderCityDialog
import com.luck.picture.lib.tools.ScreenUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectInputOrderAddressActivity : Hilt_SelectInputOrderAddressActivity(), PoiSearch.OnPoiSearchListener, TextWatcher,
    Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    @Inject lateinit var mClientService: ClientService
    private var mMapView: MapView? = null
    private var mPoiSearch: PoiSearch? = null
    /**
     * The latest POI query. onPoiSearched drops any result whose query does not equal it, so an
     * older, slower search cannot overwrite rows from a newer one.
     */
    private var mQuery: Query? = null
    private var mGeocodeSearch: GeocodeSearch? = null
    /**
     * Centre used for nearby searches. It starts at the saved location or XI_AN and is replaced
     * after each finished camera move.
     */
    private var mLatLonPoint: LatLonPoint? = null
    private var mSelectCity: TextView? = null
    private var mSearchAround: EditText? = null
    /**
     * Row waiting for reverse geocoding. It must be assigned before onRegeocodeSearched runs,
     * which the click handler does right before calling getAddress.
     */
    lateinit var mResultTip: Tip
    private val mAreaAroundAdapter: SelectInputAreaAroundAdapter by lazy { SelectInputAreaAroundAdapter() }

    /**
     * Pinned to a screen pixel by addMarkerInScreenCenter, so it stays in the middle while the map
     * moves beneath it; null until the map has loaded.
     */
    private var screenMarker //固定位置marker
            : Marker? = null
    /**
     * Set just before the field is filled from a tapped row, so that if the fill fires
     * onTextChanged, that call clears the flag instead of requesting tips.
     */
    var mIsClickItem = false
    /**
     * City picked in the dialog. When set, its name is used for searches instead of the label,
     * whose text may carry an appended "...".
     */
    private var mSelectCityBean: ServiceCityResponse? = null
    private var poiResult //poi返回的结果
            : PoiResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectInputOrderAddressBinding.inflate(layoutInflater)
        mMapView = binding.mapView
        //获取地图控件引用
        var aroundPoint: LatLng? = null
        // Last location saved in MMKV under "location". Without it the map starts at XI_AN. Either
        // way the camera opens at zoom 18 with no tilt or bearing, and mLatLonPoint gets the same
        // point.
        val aroundResult = HuijianceApp.mmkv?.decodeParcelable("location", MapLocationEntity::class.java)
        if (aroundResult == null) {
            mLatLonPoint = LatLonPoint(XI_AN.latitude, XI_AN.longitude)
            val update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    XI_AN, 18f, 0f, 0f
                )
            )
            changeCamera(update)
        } else {
            mLatLonPoint = LatLonPoint(aroundResult.lat, aroundResult.lon)
            aroundPoint = com.amap.api.maps.model.LatLng(aroundResult.lat, aroundResult.lon)
            val update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    aroundPoint, 18f, 0f, 0f
                )
            )
            changeCamera(update)
        }

        binding.tvCancel.setOnClickListener { finish() }

        mSelectCity = binding.tvSelectCity
        // The label shows the saved location's city, or the default city name when nothing was
        // saved.
        mSelectCity?.text = aroundResult?.city ?: "西安"
        mSelectCity?.setOnClickListener {
            showSelectCityDialog()
        }

        mSearchAround = binding.etAreaAround
        mSearchAround?.addTextChangedListener(this)

        binding.rvAreaAround.apply {
            // A tapped row has three outcomes. With no point, a not-found toast is shown and the
            // activity stays open. With an empty adcode, which Inputtips rows may have, the point
            // is sent to reverse geocoding to fill it in. Otherwise the row is returned directly.
            mAreaAroundAdapter.setOnItemClickListener { _, _, position ->
                val item = mAreaAroundAdapter.data[position]
                mIsClickItem = true
                binding.etAreaAround.convertEtValue(item.name)
                when {
                    (item.point == null) -> {
                        ToastUtils.showShort("查询不到此地址")
                    }
                    (item.adcode.isEmpty()) -> {
                        mResultTip = item
                        showLoadingDialog()
                        getAddress(item.point) //反查地址
                    }
                    else -> {
                        val intent = Intent()
                        // The returned address is rebuilt as district plus name; for rows built in
                        // onPoiSearched that is city, area and the POI text.
                        item.address = item.district + item.name
                        intent.putExtra("data", item)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
            adapter = mAreaAroundAdapter
        }
        binding.etAreaAround.postDelayed({
            // Hides the soft keyboard 150 ms after creation rather than immediately.
            KeyboardUtils.hideSoftInput(binding.etAreaAround)
        }, 150)
        mMapView?.apply {
            onCreate(savedInstanceState)
            map?.apply {
                // addMarkerInScreenCenter needs the loaded map's projection to turn the camera
                // target into pixels, so it waits for this callback.
                setOnMapLoadedListener(object : AMap.OnMapLoadedListener {
                    override fun onMapLoaded() {
                        addMarkerInScreenCenter() // 添加固定的屏幕中心marker
                    }
                })
                setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                    override fun onCameraChangeFinish(postion: CameraPosition) { // 中心marker跳动，并搜索新中心点周边
                        startJumpAnimation()
                        // The new centre replaces mLatLonPoint and drives a nearby search with no
                        // keyword and no city.
                        mLatLonPoint = LatLonPoint(postion.target.latitude, postion.target.longitude)
                        searchSurroundingByKeyword("", "", mLatLonPoint)
                    }

                    override fun onCameraChange(position: CameraPosition) {

                    }
                })
            }
        }
        // The geocoder reports back through this activity's onRegeocodeSearched.
        mGeocodeSearch = GeocodeSearch(this)
        mGeocodeSearch?.setOnGeocodeSearchListener(this)

        setContentView(binding.root)
        StatusBarUtil.setTransparent(this)
    }

    /**
     * MapView needs each activity lifecycle call forwarded to it; its onCreate is forwarded inside
     * the map setup in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
        // Repeats the keyword search on every resume. With an empty field it returns early because
        // no point is passed.
        searchSurroundingByKeyword(mSearchAround.value, mSelectCityBean?.cityName ?: mSelectCity.value)
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
    }

    /**
     * 根据关键字查询地址
     */
    private fun searchSurroundingByKeyword(keyword: String?, cityName: String?, latLonPoint: LatLonPoint? = null) {
        val words = keyword ?: ""
        // A search needs a keyword or a point; with neither, no query is issued and the list is
        // left as it is.
        if (latLonPoint == null && words.isEmpty()) return
        // A point means a keyword-free nearby search whose area comes from the bound set below;
        // otherwise the keyword is searched within cityName.
        mQuery = if (latLonPoint == null) {
            Query(words, "", cityName)
        } else {
            Query("", "", "")
        }
        // Only the first page, of up to 30 POIs, is requested.
        mQuery?.pageSize = 30
        mQuery?.pageNum = 0
        mPoiSearch = PoiSearch(this, mQuery)
        mPoiSearch?.setOnPoiSearchListener(this)
        latLonPoint?.let {
            // Limits the nearby search to a circle of 500 m radius around the point.
            mPoiSearch?.setBound(SearchBound(it, 500, true))
        }
        mPoiSearch?.searchPOIAsyn()
    }

    fun showSelectCityDialog() {
        SelectInputOrderCityDialog { bean ->
            mSelectCityBean = bean
            // A city name longer than two characters gets "..." appended, so a three-character
            // name shows as those three characters followed by "..."; a two-character name is
            // shown unchanged.
            if (bean.cityName.length > 2) {
                mSelectCity?.text = "${bean.cityName}..."
            } else {
                mSelectCity?.text = bean.cityName
            }
            // The label may end in "...", so searches use the picked city's own name.
            searchSurroundingByKeyword(mSearchAround.value, mSelectCityBean?.cityName ?: mSelectCity.value)
        }.apply {
            // Opens the dialog offset from the top by the dp_50 dimension, converted to whole
            // pixels.
            setTopOffset(this@SelectInputOrderAddressActivity.resources.getDimension(R.dimen.dp_50).toInt())
        }.showDialog(this)
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {

    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // 1000 is the code treated as success here and in the other callbacks; any other code is
        // shown as a toast of the raw number.
        if (rCode == 1000) {
            if (result?.query != null) { // 是否是同一条
                if (result.query == mQuery) {
                    this.poiResult = result
                    val poiItems = poiResult!!.pois // 取得第一页的poiitem数据，页数从数字0开始
                    val suggestionCities = poiResult!!.searchSuggestionCitys //当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // Each PoiItem becomes a Tip carrying its id, point and adcode. Its district
                    // is city plus area name, and its address is province, city, area and the
                    // item's text.
                    if (poiItems != null && poiItems.size > 0) {
                        val tips = mutableListOf<Tip>()
                        poiItems.onEach {
                            val tip = Tip()
                            tip.name = it.toString()
                            tip.setID(it.poiId)
                            tip.setPostion(it.latLonPoint)
                            tip.adcode = it.adCode
                            tip.district = "${it.cityName}${it.adName}"
                            tip.address = "${it.provinceName}${it.cityName}${it.adName}${it.toString()}"
                            tips.add(tip)
                        }
                        mAreaAroundAdapter.setNewInstance(tips)
                    } else if (suggestionCities != null && suggestionCities.size > 0) {
                        showSuggestCity(suggestionCities)
                    } else { // 搜索不到poiitem数据和含有搜索关键字的城市数据
                        // Clears stale rows when nothing matched; an already empty list is left
                        // alone.
                        if (mAreaAroundAdapter.data.isNotEmpty()) {
                            mAreaAroundAdapter.setNewInstance(mutableListOf())
                        }
                    }
                }
            } else {
                // A result without a query is treated as no match and clears the list.
                if (mAreaAroundAdapter.data.isNotEmpty()) {
                    mAreaAroundAdapter.setNewInstance(mutableListOf())
                }
            }
        } else {
            ToastUtils.showShort(rCode.toString())
        }
    }

    /**
     * 展示城市
     */
    private fun showSuggestCity(cities: List<SuggestionCity>) {
        var message = "推荐城市\n"
        // trimIndent drops the raw string's blank first and last lines, so each city adds one line
        // of name, city code and adcode, ending in a newline.
        for (i in cities.indices) {
            message += """
            城市名称:${cities[i].cityName}城市区号:${cities[i].cityCode}城市编码:${cities[i].adCode}
            
            """.trimIndent()
        }
        ToastUtils.showShort(message)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        // A change caused by a tapped row skips the tips request once and resets the flag; typed
        // text requests tips.
        if (!mIsClickItem) {
            if (cs != null) {
                val newText = cs.toString().trim()
                // Emptied or whitespace-only text requests nothing, so the list keeps its last
                // rows.
                if (newText.isNotEmpty()) {
                    val inputQuery = InputtipsQuery(newText, mSelectCityBean?.cityName ?: mSelectCity.value)
                    val inputTips = Inputtips(this, inputQuery)
                    inputTips.setInputtipsListener(this)
                    inputTips.requestInputtipsAsyn()
                }
            }
        } else {
            mIsClickItem = false
        }

    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun onGetInputtips(tipLists: MutableList<Tip>?, rCode: Int) {
        if (rCode == 1000) { // 正确返回
            // A null or empty tip list leaves the current rows in place.
            if (tipLists != null && tipLists.isNotEmpty()) {
                mAreaAroundAdapter.setNewInstance(tipLists)
            }
        } else {
            ToastUtils.showShort(rCode.toString())
        }
    }

    private fun changeCamera(
        update: CameraUpdate
    ) {
        // Moves without animation, and does nothing while the map view or its map is null.
        mMapView?.getMap()?.moveCamera(update)

    }

    private fun addMarkerInScreenCenter() {
        val latLng = mMapView?.getMap()?.cameraPosition?.target
        // Converts the camera centre to pixel coordinates so the marker can be fixed at that
        // screen spot.
        val screenPosition = mMapView?.getMap()?.projection?.toScreenLocation(latLng)
        // An anchor of 0.5, 0.5 puts the centre of the pin image on the point.
        screenMarker = mMapView?.getMap()?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.purple_pin))
        )
        screenPosition?.let { screenMarker?.setPositionByPixels(it.x, it.y) }
    }

    //屏幕中心marker 跳动
    private fun startJumpAnimation() {
        val marker = screenMarker
        if (marker != null) {
            val latLng = marker.position
            mMapView?.getMap()?.let { aMap ->
                val point = aMap.projection.toScreenLocation(latLng)
                // Lifts the point 125 dp above the marker on screen, then converts it back to a
                // LatLng to use as the animation target.
                point.y -= ScreenUtils.dip2px(this, 125f)
                val target = aMap.projection.fromScreenLocation(point)
                val animation = TranslateAnimation(target)
                // The curve rises and falls back: f(0)=0, f(0.25)=0.375, f(0.5)=0.5, f(0.75)≈0.067
                // and f(1)=0. The marker therefore travels at most halfway toward the lifted
                // target and returns within the 600 ms.
                animation.interpolator = object : Interpolator {
                    override fun getInterpolation(input: Float): Float {
                        if (input <= 0.5) {
                            return (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                        } else {
                            return (0.5f - Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                        }
                    }

                }
                animation.duration = 600
                marker.setAnimation(animation)
                marker.startAnimation()
            }
        } else {
            // Camera moves that finish before the map has loaded find no marker, so they are only
            // logged.
            Log.e("amap", "screenMarker is null")
        }
    }

    /**
     * The result arrives asynchronously in onRegeocodeSearched, which reads mResultTip, so that
     * field must be set before this is called.
     */
    fun getAddress(latLonPoint: LatLonPoint?) {
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng(如50.500000,139.700000)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        mGeocodeSearch?.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == 1000) {
            // Success needs an address object with a formatted address, and the pending tip must
            // still have a point.
            if (result != null && result.regeocodeAddress != null
                && result.regeocodeAddress.formatAddress != null
            ) {
                // The loading dialog is hidden on every outcome. On any outcome other than
                // success a toast is shown as well.
                if (mResultTip.point != null) {
                    hideLoadingDialog()
                    val addressObj = result.regeocodeAddress
                    val intent = Intent()
                    // The adcode is always replaced by the geocoded one, but the address is filled
                    // in only when empty, so existing text is kept.
                    mResultTip.adcode = addressObj.adCode
                    if (mResultTip.address.isNullOrEmpty()) {
                        mResultTip.address = addressObj.formatAddress
                    }
                    intent.putExtra("data", mResultTip)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return
                }
            }
            hideLoadingDialog()
            ToastUtils.showShort("对不起，没有搜索到相关数据！")
        } else {
            hideLoadingDialog()
            ToastUtils.showShort(rCode.toString())
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
        // Reports the not-found toast on a success code; other codes show the raw number, as in
        // the other callbacks.
        if (rCode == 1000) {// 返回的地理编码列表
            val geocodeAddressList = result?.geocodeAddressList
            val geoItem = StringBuffer()
            geocodeAddressList?.onEach {
                geoItem.append("\n").append(it.toString())
            }
            ToastUtils.showShort("对不起，没有搜索到相关数据！")
        } else {
            ToastUtils.showShort(rCode.toString())
        }
    }
}
