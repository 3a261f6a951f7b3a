package com.alneza.huijiance.data

/**
 * conditionId defaults to -1 when not given; conditionCode and conditionName have no default.
 */
data class SelectFilterConditionEntity(
    // json 状态码
    val conditionId: Int = -1,
    // json 状态码对应的值
    val conditionCode: String,
    // json 状态码对应的显示名称
    val conditionName: String
)
