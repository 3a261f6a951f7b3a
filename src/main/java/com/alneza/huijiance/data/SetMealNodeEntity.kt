/*
 * Wraps an item type code and optional child nodes so a multi-type list adapter can choose each
 * row's layout.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode

class SetMealNodeEntity(override val itemType: Int, val nodeList: MutableList<BaseNode>? = null) :
    MultiItemEntity {
    
    companion object{
        const val ITEM_SET_MEAL_PARENT_TITLE = 1

        const val ITEM_SET_MEAL_CONTENT = 2
    }

}
