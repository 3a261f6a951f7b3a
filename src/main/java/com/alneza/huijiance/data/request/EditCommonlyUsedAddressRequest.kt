/*
 * Holds one editable saved address: street text, province and city codes and names, contact,
 * phone, coordinates as strings, and a default flag.
 */
package com.alneza.huijiance.data.request

/**
 * Only address and provinceCode are required non-null; id, cityName and provinceName default to
 * empty and isDefault to "0" when omitted.
 */
data class EditCommonlyUsedAddressRequest(
    /**
     * 详细地址
     */
    val address: String,

    /**
     * 城市code
     */
    val cityCode: String?,
    /**
     * 城市name
     */
    val cityName: String = "",

    /**
     * 联系人
     */
    val contacts: String?,

    /**
     * id
     */
    val id: String = "",

    /**
     * 是否为默认
     */
    val isDefault: String = "0",

    /**
     * 省份code
     */
    val provinceCode: String,

    /**
     * 省份name
     */
    val provinceName: String = "",

    /**
     * 手机号
     */
    val tel: String?,

    /**
     * 纬度
     */
    val lat: String?,

    /**
     * 经度
     */
    val lot: String?
)
