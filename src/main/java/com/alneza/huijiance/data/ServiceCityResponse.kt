/*
 * Holds one service city and exposes its first letter for the index-bar grouping.
 */
package com.alneza.huijiance.data

import com.alneza.huijiance.widget.indexbar.bean.BaseIndexPinyinBean

data class ServiceCityResponse(
    val cityCode: String,
    val cityName: String,
    val firstLetter: String,
    val provinceCode: Any,
    val provinceName: Any
) : BaseIndexPinyinBean() {
    /**
     * Uses the supplied firstLetter as the index target rather than the city name.
     */
    override fun getTarget(): String {
        return firstLetter
    }
}
