/*
 * Models a coupon as an expandable parent node whose child rows come from childNode.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * childNode has no default and may be null.
 */
class CouponTitleEntity(
    val couponAmount: String = "0",
    val couponType: String = "代金券",
    val couponTitle: String = "",
    val useCondition: String = "",
    val useDate: String = "",
    val setMealIds: String = "",
    override val childNode: MutableList<BaseNode>?,
) : BaseExpandNode() {

}
