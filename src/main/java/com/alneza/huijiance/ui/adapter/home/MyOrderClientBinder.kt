/*
 * Binds one order card per MyOrderClientEntity, showing the VIN, price, car model and creation
 * date. A card flagged isFirst gets the highlighted style: white text, faded field titles, a
 * shadow image and a framed background, plus extra padding. Other cards get dark values, grey
 * titles and a plain shape. Colors, backgrounds and alpha are set in both branches, so a recycled
 * view never keeps the other style.
 */
package com.alneza.huijiance.ui.adapter.home

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.MyOrderClientEntity

class MyOrderClientBinder() : QuickItemBinder<MyOrderClientEntity>() {

    override fun convert(holder: BaseViewHolder, data: MyOrderClientEntity) {
        // The VIN and price get fixed "VIN:" and "¥" prefixes, so a price of 99 shows as ¥99.
        holder.setText(R.id.tv_vin_code, "VIN:${data.vinCode}")
            .setText(R.id.tv_price, "¥${data.price}")
            .setText(R.id.tv_model_car, data.modelCar)
            .setText(R.id.tv_create_date, data.createDate)
            .setTextColor(
                R.id.tv_vin_code, if (data.isFirst) {
                    Color.WHITE
                } else {
                    Color.parseColor("#FF333333")
                }
            )
            .setTextColor(
                R.id.tv_price, if (data.isFirst) {
                    Color.WHITE
                } else {
                    Color.parseColor("#FF333333")
                }
            )
            .setTextColor(
                R.id.tv_model_car, if (data.isFirst) {
                    Color.WHITE
                } else {
                    Color.parseColor("#FF333333")
                }
            )
            .setTextColor(
                R.id.tv_create_date, if (data.isFirst) {
                    Color.WHITE
                } else {
                    Color.parseColor("#FF333333")
                }
            )
            .setTextColor(
                R.id.tv_model_car_title, if (data.isFirst) {
                    Color.WHITE
                } else {
                    Color.parseColor("#FF999999")
                }
            )
            .setTextColor(
                R.id.tv_create_date_title, if (!data.isFirst) {
                    Color.parseColor("#FF999999")
                } else {
                    Color.WHITE
                }
            )
            .setBackgroundResource(
                R.id.cl_root, if (data.isFirst) {
                    // A resource id of 0 clears the background, which drops the shadow image from
                    // a view that was earlier bound as the first card.
                    R.mipmap.ic_my_order_client_shadow
                } else {
                    0
                }
            )
            .setBackgroundResource(
                R.id.cl_root_1, if (data.isFirst) {
                    R.drawable.shae_frame_item_my_order_client
                } else {
                    R.drawable.shape_my_order_client_bg
                }
            )


        val tvModelCarTitle = holder.getView<TextView>(R.id.tv_model_car_title)
        if (data.isFirst) {
            tvModelCarTitle.alpha = 0.8f
        } else {
            tvModelCarTitle.alpha = 1.0f
        }

        val tvCreateDate = holder.getView<TextView>(R.id.tv_create_date_title)
        if (data.isFirst) {
            tvCreateDate.alpha = 0.8f
        } else {
            tvCreateDate.alpha = 1.0f
        }

        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)
        if (data.isFirst) {
            // dp2px converts by screen density. At density 3 the first card gets 30px top and 36px
            // bottom padding, and a middle card gets 30px below only.
            clRoot.setPadding(
                0, ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(12f)
            )
        } else if (!data.isLast) {
            clRoot.setPadding(
                0, 0, 0, ConvertUtils.dp2px(10f)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_my_order_client
    }
}
