/*
 * Binds car-listing cards whose data item is one string, used both as the cover image URL and as
 * the name. Publish time, like count, like icon, price and tags are fixed values written on every
 * bind. Each bind also builds a nested CarSourceTagAdapter and attaches it to the row's tag list.
 */
package com.alneza.huijiance.ui.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R

class CarSourceListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_car_source_list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ifv_cover).apply {
            // Same resize suffix as the photo adapters, so the cover is fetched as a
            // 300-pixel-wide WebP.
            Glide.with(this)
                .load(item + "?x-oss-process=image/resize,w_300/format,webp")
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(this)
        }
        holder.setText(R.id.tv_name, item)
            .setText(R.id.tv_publish_time, "发布时间 2021-11-19 10:21:23")
            .setText(R.id.tv_like_count, "12")
            .setImageResource(R.id.iv_like_status, R.mipmap.ic_select_like)

        holder.getView<TextView>(R.id.tv_price).apply {
            text = "17.60"
            // The font is read from assets on every bind, so font/BEBAS.TTF must exist in the
            // app's assets.
            setTypeface(Typeface.createFromAsset(context.assets, "font/BEBAS.TTF"))
        }
        holder.getView<RecyclerView>(R.id.rv_tag).apply {
            // A new adapter is made per bind and replaces whatever the nested list had. The six
            // tags appear in the order added.
            val carSourceTagAdapter = CarSourceTagAdapter()
            carSourceTagAdapter.setNewInstance(
                mutableListOf<String>().apply {
                    add("23万公里")
                    add("国六")
                    add("2014")
                    add("北京")
                    add("进口")
                    add("92油")
                }

            )
            adapter = carSourceTagAdapter
        }

    }

    /**
     * Declared inner, so each instance holds a reference to the enclosing adapter; it only writes
     * the tag text.
     */
    inner class CarSourceTagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_car_source_tag) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.btn_tag, item)
        }


    }


}
