package com.alneza.huijiance.ui.bill

//筛选条件实体
class FilterConditionEntity(
    val conditionId: Int,  //筛选条件id
    val conditionStr: String,   //筛选条件
    val dateStr: String? = ""    //选择时间对应的时间
)
