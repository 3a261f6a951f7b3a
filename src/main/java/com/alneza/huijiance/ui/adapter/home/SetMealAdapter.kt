/*
 * Binds each meal-plan entity to one list row. The discount flag shows a tag and a struck-through
 * original price, and the warranty flag swaps the rules link for two preview links. Each link
 * opens BrowserActivity with the plan's name and URL.
 */
package com.alneza.huijiance.ui.adapter.home

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.ui.BrowserActivity

class SetMealAdapter : BaseQuickAdapter<SetMealClientEntity, BaseViewHolder>(R.layout.item_set_meal_client) {

    init {
        // Taps on the submit view are passed to the adapter's child-click listener, which the
        // owner sets; this adapter does not handle them.
        addChildClickViewIds(R.id.tv_submit)
    }

    override fun convert(holder: BaseViewHolder, data: SetMealClientEntity) {
        holder.setText(R.id.tv_set_meal_name, data.setMealName)
            .setVisible(R.id.iv_featured_offers_tag, data.isDiscount)
            .setVisible(R.id.tv_origin_price, data.isDiscount)
            .setText(R.id.tv_origin_price, data.originPrice)
            .setText(R.id.tv_price, data.price)
            .setText(R.id.tv_set_meal_desc, data.detectDesc)
            .setText(R.id.tv_rules, data.detectRules)
            .setVisible(R.id.tv_rules, !data.isWarrantySetMeal)
            .setVisible(R.id.tv_preview_details1, data.isWarrantySetMeal)
            .setVisible(R.id.tv_preview_details2, data.isWarrantySetMeal)
            .setGone(R.id.tv_origin_price, !data.isDiscount)

        val originPriceView = holder.getView<TextView>(R.id.tv_origin_price)
        // Assigning rather than adding flags makes strike-through the only paint flag on this
        // view.
        originPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        val tvRules: TextView = holder.getView(R.id.tv_rules)
        // Listeners are reset on every bind, so a reused row opens the item it now shows.
        tvRules.setOnClickListener {
            context.startActivity(
                BrowserActivity.newIntent(
                    context,
                    data.setMealName,
                    data.setMealUrl,
                )
            )
        }

        val tvPreviewDetails1: TextView = holder.getView(R.id.tv_preview_details1)
        // A plan URL "u" opens as "u?id=top" here and "u?id=manual" below.
        tvPreviewDetails1.setOnClickListener {
            context.startActivity(
                BrowserActivity.newIntent(
                    context,
                    data.setMealName,
                    data.setMealUrl + "?id=top",
                )
            )
        }

        val tvPreviewDetails2: TextView = holder.getView(R.id.tv_preview_details2)
        tvPreviewDetails2.setOnClickListener {
            context.startActivity(
                BrowserActivity.newIntent(
                    context,
                    data.setMealName,
                    data.setMealUrl + "?id=manual",
                )
            )
        }
    }
}
