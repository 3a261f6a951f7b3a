/*
 * Holds one row of the package-selection list: vehicle details plus two package lists, with
 * itemType telling a multi-type adapter which layout to use.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 描述： 选择套餐的model
 */

class SelectSetMealEntity(
    var img : String = "",
    // 本地路径
    var localPath: String = "",
    // 车型Id
    var modelCode : String ="",
    // 车架号
    var vin: String? = "",
    // 推荐车型
    var typeList:List<RecommendModel>?= null,
    // 车型logo
    var logoUrl: String = "",
    // 车型
    var model : String = "",
    // 检查套餐list
    var list1 : MutableList<SetMealEntity>? = null,
    // 车型服务套餐list
    var list2: MutableList<SetMealEntity>? = null,
    override var itemType: Int
) : MultiItemEntity {

    /**
     * Values for itemType: 1 marks a search row and 2 marks a result row.
     */
    companion object {
        // 搜索
        const val ITEM_SEARCH = 1
        // 搜索结果
        const val ITEM_RESULT = 2
    }
}
