/*
 * Pairs a group title with an integer groupType that is checked against the companion constants.
 */
package com.alneza.huijiance.data

data class GroupClientEntity (
    val title : String,
    val groupType : Int,
){
    companion object {
        const val GROUP_TYPE_FEATURED_PACKAGE = 0
        const val GROUP_TYPE_MY_ORDER = 1
    }
}
