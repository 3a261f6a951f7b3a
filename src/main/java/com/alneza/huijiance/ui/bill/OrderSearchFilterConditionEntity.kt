package com.alneza.huijiance.ui.bill

//搜索筛选条件实体
class OrderSearchFilterConditionEntity(
    val conditionGroupName: String, //筛选条件组名称
    val defaultSelectIndex: Int = -1, //默认选中的筛选条件
    val conditionList: MutableList<FilterConditionEntity> //筛选条件数据
)
