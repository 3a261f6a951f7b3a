/*
 * Finds the service address nearest to a given point and shows the price of serving it on
 * InputOrderActivity. run() loads the city's candidate addresses on the IO dispatcher, then one
 * AMap DistanceSearch measures the driving distance from every candidate to the point (lat, lon).
 * Its callback keeps the shortest and starts a second IO request for the price at that distance,
 * and the result updates the activity's price fields and labels. The loading dialog opened at the
 * start is closed on an empty list, a failed search, or when the price flow completes.
 */
package com.alneza.huijiance.ui.order

import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.alneza.huijiance.data.CityAddressEntity
import com.alneza.huijiance.util.handleCatch
import es.dmoule.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CalMoneyJob(
    private val activity: InputOrderActivity,
    private val cityCode: String,
    private val lat: Double,
    private val lon: Double,
    private val destinationAddress: String
) {

    /**
     * Returns at once; all work runs in the activity's lifecycleScope, so it stops when that scope
     * is cancelled.
     */
    fun run() {
        activity.lifecycleScope.launch {
            val flowServices = flow {
                emit(activity.mClientService.getCityAddress(cityCode))
            }
            flowServices.flowOn(Dispatchers.IO)
                .onStart { activity.showLoadingDialog(false) }
                .handleCatch { activity.hideLoadingDialog() }
                .collectLatest { destinationList->
                    var minDistance = Int.MAX_VALUE
                    // Starts from the first entry; an empty list from getCityAddress ends the job
                    // here before any distance search runs.
                    if (destinationList.isEmpty()) {
                        activity.hideLoadingDialog()
                        return@collectLatest
                    }
                    // Stays the first entry if no result is shorter than Int.MAX_VALUE; otherwise
                    // the loop below replaces it.
                    var minDestination: CityAddressEntity = destinationList[0]
                    val mDistanceSearch = DistanceSearch(activity)
                    // The listener must be set before calculateRouteDistanceAsyn at the end of
                    // this block, because the distances arrive only through this callback.
                    mDistanceSearch.setDistanceSearchListener(object :
                        DistanceSearch.OnDistanceSearchListener {
                        override fun onDistanceSearched(results: DistanceResult, errorCode: Int) {
                            // 1000 is the AMap success code
                            if (errorCode == 1000) {
                                val distanceItems = results.distanceResults
                                // Result i is paired with destinationList[i], so the results are
                                // taken to follow the order of the origins list. Example:
                                // distances 3250 and 1800 metres keep 1800 and the second entry.
                                for (i in 0 until distanceItems.size) {
                                    if (distanceItems[i].distance < minDistance) {
                                        // The distance is truncated to whole metres.
                                        minDistance = distanceItems[i].distance.toInt()
                                        minDestination = destinationList[i]
                                    }
                                }
                                // The callback runs outside any coroutine, so the price request
                                // gets its own launch. 1800 metres is sent as "1.8" kilometres
                                // along with the nearest entry's id.
                                activity.lifecycleScope.launch {
                                    flow {
                                        emit(
                                            activity.mClientService.getServicePrice(
                                                String.format("%.1f", minDistance / 1000f),
                                                minDestination.id
                                            )
                                        )
                                    }.flowOn(Dispatchers.IO)
                                        .handleCatch { activity.hideLoadingDialog() }
                                        .onCompletion {
                                            // Runs on both success and failure, so on the price
                                            // path this is where the dialog opened by onStart is
                                            // closed.
                                            activity.hideLoadingDialog()
                                        }.collectLatest { result ->
                                            result.doSuccess {
                                                activity.appraise = it
                                                // Both prices plus the activity's service cost are
                                                // summed and stored as text: 30, 5 and 12.5 give
                                                // "47.5".
                                                activity.orderTotalPrice =
                                                    (it.serverPrice.toFloat() + it.operationPrice.toFloat() + activity.mTotalServiceCost).toString()

                                                var address = destinationAddress
                                                // startCity gets at most the first six characters,
                                                // while startCityDown shows the whole address.
                                                if (address.length > 6)
                                                    address = destinationAddress.substring(0, 6)
                                                activity.runOnUiThread {
                                                    activity.binding.inputTitle.text = "S店起送：${activity.orderTotalPrice}元"
                                                    activity.binding.startCityDown.text = destinationAddress
                                                    activity.binding.startCity.text = address
                                                }
                                            }.doFailure { errorMsg, exception ->
                                                activity.runOnUiThread {
                                                    Toasty.normal(activity, errorMsg).show()
                                                    // A failed price request leaves this fixed value in
                                                    // place of a total.
                                                    activity.orderTotalPrice = "0.0f"
                                                }
                                            }
                                        }
                                }
                            } else {
                                // A failed distance search ends the job here, showing only the
                                // numeric error code.
                                activity.runOnUiThread {
                                    activity.hideLoadingDialog()
                                    Toasty.normal(activity, errorCode.toString()).show()
                                }
                            }
                        }
                    })
                    val mDistanceQuery = DistanceSearch.DistanceQuery()
                    val destinations = ArrayList<LatLonPoint>()
                    for (destination in destinationList) {
                        destinations.add(
                            LatLonPoint(
                                destination.lat.toDouble(),
                                destination.lot.toDouble()
                            )
                        )
                    }
                    // Each candidate is an origin and the job's point is the single destination,
                    // so one query yields one driving distance per candidate.
                    mDistanceQuery.origins = destinations
                    mDistanceQuery.destination = LatLonPoint(lat, lon)
                    mDistanceQuery.type = DistanceSearch.TYPE_DRIVING_DISTANCE
                    mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery)
                }
        }
    }

}
