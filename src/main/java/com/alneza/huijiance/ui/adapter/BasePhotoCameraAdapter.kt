/*
 * Binds captured-photo slots in a gallery strip. One row is marked as selected, and each slot that
 * holds an image gets a delete control. The selected row is the one whose layout position equals
 * position. Taps on the delete control reach the base adapter's child-click listener through the
 * id registered in init. The image is chosen the same way as in BasePhotoAdapter: local file
 * first, then the resized remote URL, else a placeholder.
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

class BasePhotoCameraAdapter : BaseQuickAdapter<BasePhotoResponse, BaseViewHolder>(R.layout.item_capture_gallery) {

    /**
     * Index of the selected row; the default 0 marks the first row. Changing it redraws nothing
     * until rows are bound again.
     */
    var position = 0

    init {
        // Without this registration, taps on iv_delete would not reach the child-click listener.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: BasePhotoResponse) {
        // Keeps this holder out of the recycle pool, so its views are not handed to another
        // position.
        holder.setIsRecyclable(false)

        // Both branches set the selection mark, so it always reflects the current position value.
        if (position == holder.layoutPosition) {
            holder.getView<ImageView>(R.id.iv_selected).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_selected).visibility = View.GONE
        }

        val deleteButton = holder.getView<ImageView>(R.id.iv_delete)
        val localPhoto = item.localPhoto

        if (localPhoto.isNullOrEmpty()) {
            val photoUrl = item.photoUrl
            if (photoUrl.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.iv_photo).setImageResource(R.mipmap.ic_placeholder)
                // Only an empty slot hides the delete control, because it has nothing to delete.
                deleteButton.visibility = View.GONE
            } else {
                holder.getView<ImageView>(R.id.iv_photo).apply {
                    Glide.with(this)
                        .load(photoUrl + "?x-oss-process=image/resize,w_300/format,webp")
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .into(this)
                }
                deleteButton.visibility = View.VISIBLE
            }
        } else {
            // The path is wrapped in a File so Glide loads it from disk.
            val imageFile = File(localPhoto)
            holder.getView<ImageView>(R.id.iv_photo).apply {
                Glide.with(this)
                    .load(imageFile)
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_placeholder)
                    .into(this)
            }
            deleteButton.visibility = View.VISIBLE
        }

        holder.setText(R.id.tv_name, item.photoName)
    }


}
