/*
 * Binds popular-science cards showing a tag, a title and a cover image that Glide fetches from
 * coverUrl.
 */
package com.alneza.huijiance.ui.adapter.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.FooterClientHomeEntity

class CarPopularScienceClientAdapter :
    BaseQuickAdapter<FooterClientHomeEntity, BaseViewHolder>(R.layout.item_car_popular_science_client) {
    override fun convert(holder: BaseViewHolder, item: FooterClientHomeEntity) {
        holder.setText(R.id.btn_tag, item.tag)
            .setText(R.id.tv_title, item.title)
        // Unlike the other lists here, no placeholder or error image is set, so nothing stands in
        // for a failed load.
        val glide = Glide.with(context)
        val load = glide.load(item.coverUrl)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        load.into(ivCover)
    }
}
