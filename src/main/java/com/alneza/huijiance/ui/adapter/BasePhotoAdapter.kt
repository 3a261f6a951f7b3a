/*
 * Binds one photo slot per row. A local file path takes precedence over the remote URL, a remote
 * URL is loaded through Glide with resize parameters, and with neither the row shows
 * placeholder_base_photo. The status icon shows whenever the item has a remote URL.
 */
package com.alneza.huijiance.ui.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.BasePhotoResponse

import java.io.File

class BasePhotoAdapter: BaseQuickAdapter<BasePhotoResponse, BaseViewHolder>(R.layout.item_base_photo) {

    override fun convert(holder: BaseViewHolder, item: BasePhotoResponse) {
        // Hidden on every bind so a recycled row does not keep the icon from an earlier item; the
        // photoUrl check further down turns it back on.
        holder.getView<ImageView>(R.id.iv_status).visibility = View.GONE

        val localPhoto = item.localPhoto
        if (localPhoto.isNullOrEmpty()) {
            val photoUrl = item.photoUrl
            if (photoUrl.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.iv_photo).setImageResource(R.mipmap.placeholder_base_photo)
            } else {
                holder.getView<ImageView>(R.id.iv_photo).apply {
                    // The appended query asks the image host for a 300-pixel-wide WebP, e.g.
                    // "a.jpg" is requested as
                    // "a.jpg?x-oss-process=image/resize,w_300/format,webp".
                    Glide.with(this)
                        .load(photoUrl + "?x-oss-process=image/resize,w_300/format,webp")
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .into(this)
                }
            }
        } else {
            val file = File(localPhoto)
            holder.getView<ImageView>(R.id.iv_photo).apply {
                Glide.with(this)
                    .load(file)
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder)
                    .into(this)
            }
        }

        // Tests photoUrl, not which image was drawn, so a row showing a local file still gets the
        // icon when it also has a URL.
        if (!item.photoUrl.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.iv_status).visibility = View.VISIBLE
        }

        holder.setText(R.id.tv_name, item.photoName)
    }
}
