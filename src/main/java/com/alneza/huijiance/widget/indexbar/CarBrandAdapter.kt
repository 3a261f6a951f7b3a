/*
 * Binds each car brand to a list row. The name text is always set. The logo is loaded through
 * Glide only when its URL is non-empty, with a query suffix that requests a smaller image, and the
 * same placeholder is shown while loading and on failure.
 */
package com.alneza.huijiance.widget.indexbar

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.widget.indexbar.bean.CarBrandBean

class CarBrandAdapter(layoutResId: Int) :BaseQuickAdapter<CarBrandBean,BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CarBrandBean) {
        holder.setText(R.id.tv_car_name_item_car_brand, item.brandName)
        // An empty logo string skips the load entirely, so no request is built from the bare query
        // suffix.
        if (item.brandLogo.isNotEmpty()){
            val image = holder.itemView.findViewById<ImageFilterView>(R.id.iv_car_img_item_car_brand)
            val brandLogo = item.brandLogo
            // The suffix asks the image server to resize to 300 pixels wide and return webp
            // format.
            Glide.with(image).load("$brandLogo?x-oss-process=image/resize,w_300/format,webp")
                .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(image)
        }
    }

}
