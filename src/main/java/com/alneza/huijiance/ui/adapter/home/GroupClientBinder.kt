/*
 * Binds the home-page section headers. Clicks on registered child views go, together with the
 * header's data, to the OnBinderItemChildListener given at construction.
 */
package com.alneza.huijiance.ui.adapter.home

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.GroupClientEntity
import com.alneza.huijiance.ui.main.fragment.OnBinderItemChildListener

/**
 *Description：首页 标题
 */
class GroupClientBinder(private val mListener: OnBinderItemChildListener) :
    QuickItemBinder<GroupClientEntity>() {
    init {
        addChildClickViewIds(R.id.tv_preview_more)
    }

    override fun convert(holder: BaseViewHolder, data: GroupClientEntity) {
        holder.setText(R.id.tv_title, data.title)
        // Adds tv_title to the clickable children on every bind, on top of tv_preview_more from
        // init.
        addChildClickViewIds(R.id.tv_preview_more, R.id.tv_title)
    }

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: GroupClientEntity,
        position: Int
    ) {
        // The position is not passed on, so the listener tells actions apart by the view's id.
        mListener.onChildClick(view, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_group_client
    }
}
