package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.node.BaseNode

//套餐
data class SetMealClientEntity(
    val setMealId: String,
    val setMealType: Int,
    val setMealName: String,
    val isDiscount: Boolean = false,
    val discount: String? = "",
    val price: String,
    val originPrice: String? = "",
    val detectDesc: String? = "",
    val detectRules: String,
    val detectRules1: String,
    val detectRules2: String,
    val isWarrantySetMeal: Boolean = false,
    val setMealUrl: String? = "",
    val setMealTips: String? = "",
    val max: String? = "",
    val min: String? = "",
    val maxAndMinStr: String? = "",
    val parentTitle: String? = "",
    override val childNode: MutableList<BaseNode>? = null,
) : BaseNode()
