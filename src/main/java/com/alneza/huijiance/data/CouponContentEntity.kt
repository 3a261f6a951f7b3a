/*
 * A list node holding a coupon's use rules, with no children by default.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.node.BaseNode

class CouponContentEntity(
    override val childNode: MutableList<BaseNode>? = null,
    val useRules: String
) : BaseNode()
