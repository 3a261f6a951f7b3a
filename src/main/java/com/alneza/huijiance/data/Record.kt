package com.alneza.huijiance.data

/**
 * Prices and amounts are kept as strings, not numbers. The last four fields default to an empty
 * string when left out, but can still be null. setmealType and setmealUrl are nullable yet have no
 * default, so they must always be passed.
 */
data class Record(
    val modelCode: String,  // 车系代码
    val modelFullName: String,  // 车系名称
    val orderType: String,  // 检测类型
    val orderTypeDesc: String,  // 检测类型描述
    val price: String,  // 费用
    val setmealPrice: String,  // 套餐金额
    val trafficServiceCharge: String,  // 交通费用
    val reserveOrderId: String,  // 订单号
    val setmealId: String,  // 套餐代码
    val setmealType: Int?,  // 套餐类型
    val setmealUrl: String?,  // 套餐URL
    val setmealTitle: String,  // 套餐标题
    val status: Int,  // 状态代码
    val statusDesc: String,  // 状态描述
    val vin: String,  // 车辆识别码
    val createTime: String,  // 创建时间
    val rejectReason: String? = "",  // 拒绝原因
    val signStatus: Int,  // 签约状态
    val dateTime: String? = "",  // 可选日期时间
    val pdfCreateTime: String? = "",  // PDF创建时间
    val carGrade: String? = ""  // 车辆等级
)
