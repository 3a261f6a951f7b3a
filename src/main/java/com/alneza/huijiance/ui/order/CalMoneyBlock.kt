/*
 * Works out and shows the home-visit fee for a point picked on the order screen. It loads the
 * service cities for the city code off the main thread, then sends one AMap driving-distance
 * request with every city as an origin and the picked point as the destination. The listener keeps
 * the nearest city and starts a second flow, which sends that distance to the server and hands the
 * fee to CalMoneyUpdateViews. The loading view is shown once at the start and hidden on every path
 * that ends the run: an empty city list, a failed distance search, or the fee flow completing.
 */
package com.alneza.huijiance.ui.order

import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.data.CityAddressEntity
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 计算上门费用: loads the service cities of [cityCode], finds the one nearest to the picked point
 * by driving distance, then asks the server for the fee and shows it (see [CalMoneyUpdateViews]).
 */
class CalMoneyBlock(
    val outer: InputOrderActivity,
    val cityCode: String,
    val lat: Double,
    val lon: Double,
    val destinationAddress: String
) {
    suspend fun invoke() {
        // Fetching the cities runs on the IO dispatcher because of flowOn. The start hook, the
        // block passed to handleCatch, and the collector all run in the caller's context.
        flow<Any?> { CalMoneyCityListEmitter(this@CalMoneyBlock).invoke(this) }
            .flowOn(Dispatchers.IO)
            .onStart { CalMoneyShowLoading(this@CalMoneyBlock).invoke() }
            .handleCatch { CalMoneyHideLoading(this@CalMoneyBlock).invoke() }
            .collectLatest {
                // The collector treats each emitted value as the list of service cities.
                @Suppress("UNCHECKED_CAST")
                val cityList = it as List<CityAddressEntity>
                // Without a service city there is nothing to measure, so no fee is shown.
                if (cityList.isEmpty()) {
                    CalMoneyHideLoading(this@CalMoneyBlock).invoke()
                    ToastUtils.showShort("该城市暂未开通上门服务")
                    return@collectLatest
                }
                val distanceSearch = DistanceSearch(outer)
                distanceSearch.setDistanceSearchListener(CalMoneyDistanceListener(this@CalMoneyBlock, cityList))
                // Each service city is an origin and the picked point the destination, so one
                // request returns one distance per city, in the same order.
                val query = DistanceSearch.DistanceQuery()
                // Each city's lat and lot become one origin. The origins keep the order of
                // cityList, which the listener relies on when it maps a result index back to a
                // city.
                query.origins = ArrayList(cityList.map { city -> LatLonPoint(city.lat.toDouble(), city.lot.toDouble()) })
                query.destination = LatLonPoint(lat, lon)
                // Driving distance is used rather than straight-line distance, so the chosen city
                // is the nearest one by road.
                query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
                // The request is asynchronous, so invoke returns here. The rest of the work
                // happens in CalMoneyDistanceListener.onDistanceSearched.
                distanceSearch.calculateRouteDistanceAsyn(query)
            }
    }
}

/**
 * Keeps the nearest service city and its distance in metres, then starts [CalMoneyDistanceStep].
 */
class CalMoneyDistanceListener(
    val outer: CalMoneyBlock,
    private val cityList: List<CityAddressEntity>
) : DistanceSearch.OnDistanceSearchListener {

    /**
     * These fields are only set once a search succeeds. CalMoneyDistanceStep reads both of them.
     */
    lateinit var cityAddressEntity: CityAddressEntity
    var distance = 0

    override fun onDistanceSearched(results: DistanceResult?, errorCode: Int) {
        // 1000 is the AMap success code.
        val items = results?.distanceResults
        // On this path the fee step is never started, so the loading view has to be hidden here.
        if (errorCode != 1000 || items.isNullOrEmpty()) {
            CalMoneyHideLoading(outer).invoke()
            ToastUtils.showShort("距离计算失败,请重试!")
            return
        }
        // Starting at Int.MAX_VALUE makes the first valid result win the comparison.
        distance = Int.MAX_VALUE
        for (i in items.indices) {
            // Results past the end of cityList are ignored. Because the comparison is strict, a
            // tie keeps the earlier city. For example, distances 5200, 3100 and 3100 select index
            // 1.
            if (i < cityList.size && items[i].distance < distance) {
                // The float distance is truncated toward zero, so 3100.9 becomes 3100.
                distance = items[i].distance.toInt()
                cityAddressEntity = cityList[i]
            }
        }
        // The search callback is not a coroutine, so the fee step is launched in the activity's
        // lifecycle scope and is cancelled with it.
        outer.outer.lifecycleScope.launch { CalMoneyDistanceStep(this@CalMoneyDistanceListener).invoke() }
    }
}

/**
 * Asks the fee for the nearest service city; the distance is sent in kilometres to one decimal.
 */
class CalMoneyDistanceStep(
    val outer: CalMoneyDistanceListener
) {
    /**
     * The distance is sent as kilometres formatted to one decimal place. For example, 3149 m gives
     * 3.149, which is sent as "3.1".
     */
    suspend fun invoke() {
        flow {
            emit(
                outer.outer.outer.mClientService.getServicePrice(
                    String.format("%.1f", outer.distance / 1000f),
                    outer.cityAddressEntity.id
                )
            )
        }.flowOn(Dispatchers.IO)
            .handleCatch { }
            .onCompletion { CalMoneyHideLoading(outer.outer).invoke() }
            .collectLatest { fee -> CalMoneyUpdateViews(this@CalMoneyDistanceStep).invoke(fee) }
    }
}
