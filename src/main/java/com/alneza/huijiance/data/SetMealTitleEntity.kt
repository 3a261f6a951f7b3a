/*
 * Expandable tree node carrying a title; its child node list may be null.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class SetMealTitleEntity (override val childNode: MutableList<BaseNode>?, val title: String) : BaseExpandNode() {

}
