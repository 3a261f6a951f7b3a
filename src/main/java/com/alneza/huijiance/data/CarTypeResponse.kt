/*
 * Pairs a year label with the car series listed under it.
 */
package com.alneza.huijiance.data

data class CarTypeResponse(val modelVOS: MutableList<CarSeriesResponse>, val yearName: String)
