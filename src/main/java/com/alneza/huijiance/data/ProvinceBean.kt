package com.alneza.huijiance.data

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province of area/getAreaList with its cities and their districts. Every property has a
 * default so Gson keeps an empty list where the server sends none.
 */
data class ProvinceBean(
    val areaCode: String? = null,
    val areaName: String = "",
    val city: ArrayList<CityBean> = arrayListOf()
) : IPickerViewData {
    /** The text the picker wheel shows. */
    override fun getPickerViewText(): String = areaName

    /**
     * Unlike city, areaBean has no empty-list default and stays null when it is absent.
     */
    data class CityBean(
        val areaCode: String? = null,
        val areaName: String = "",
        val areaBean: ArrayList<AreaBean>? = null
    ) {
        /**
         * This is a plain property, not an IPickerViewData override, because CityBean does not
         * implement that interface.
         */
        val pickerViewText: String
            get() = areaName
    }

    data class AreaBean(
        val areaCode: String? = null,
        val areaName: String = ""
    )
}
