/*
 * Binds hot-news rows with a title, a tag, a date and a cover thumbnail.
 */
package com.alneza.huijiance.ui.adapter.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.FooterClientHomeEntity

class HotInfoClientAdapter :
    BaseQuickAdapter<FooterClientHomeEntity, BaseViewHolder>(R.layout.item_hot_info_client) {
    override fun convert(holder: BaseViewHolder, item: FooterClientHomeEntity) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.btn_tag, item.tag)
            .setText(R.id.tv_date, item.date)
        val avatarImg = holder.getView<ImageView>(R.id.iv_cover)
        // The OSS query appended to coverUrl asks for a 300px-wide WebP, which assumes coverUrl
        // has no query of its own. Glide is tied to the image view, and the placeholder covers
        // both loading and failure.
        Glide.with(avatarImg).load("${item.coverUrl}?x-oss-process=image/resize,w_300/format,webp")
            .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(avatarImg)

    }
}
