/*
 * Stores the fetched provinces on the activity, builds each province's list of city names for the
 * picker, and then sets the loaded flag.
 */
package com.alneza.huijiance.ui.mine

import com.alneza.huijiance.data.ProvinceBean

fun EditShopInfoActivity.applyAttributionAreaData(list: ArrayList<ProvinceBean>) {
    provinceList = list
    //循环省数据,选项列表数据准备
    for (item in provinceList) {
        val cityChildList = ArrayList<String>()
        val countyChildList = ArrayList<ArrayList<String>>()
        //在循环市级数据，将市级以及县级数据准备
        for (areaBean in item.city) {
            cityChildList.add(areaBean.areaName)
            countyChildList.add(arrayListOf<String>().apply {
                if (!areaBean.areaBean.isNullOrEmpty()) {
                    for (x in areaBean.areaBean) {
                        this.add(x.areaName)
                    }
                }
            })
        }
        // cityList index i matches provinceList index i, with cities kept in source order.
        cityList.add(cityChildList)
    }
    isLoadedProvinceData = true
}
