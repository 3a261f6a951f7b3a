/*
 * A car brand entry that gives brandInitials as the target string for BaseIndexPinyinBean.
 */
package com.alneza.huijiance.widget.indexbar.bean

data class CarBrandBean(
    var brandCode: String,
    var brandInitials: String,
    var brandLogo: String,
    var brandName: String
):BaseIndexPinyinBean() {
    override fun getTarget()= brandInitials
}
