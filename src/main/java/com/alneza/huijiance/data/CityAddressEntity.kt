/*
 * Holds one business address with its id, region codes, lat and lot.
 */
package com.alneza.huijiance.data

data class CityAddressEntity(
    val businessAddress: String,
    val cityCode: String,
    val id:String,
    val lat:String,
    val lot:String,
    val provinceCode:String,
)
