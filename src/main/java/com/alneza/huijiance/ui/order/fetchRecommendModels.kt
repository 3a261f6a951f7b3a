/*
 * Cold flow emitting one getRecommendModelByVin result; the request runs again on each collection.
 */
package com.alneza.huijiance.ui.order

import kotlinx.coroutines.flow.flow

internal fun InputOrderActivity.fetchRecommendModels(vin: String) = flow { emit(mService.getRecommendModelByVin(vin)) }
