/*
 * Binds home-page package cards and forwards clicks on the submit button, detail links and rule
 * lines to the OnBinderItemChildListener with the card's data. Two flags drive the display.
 * isDiscount shows a tag and a struck-through original price, and isWarrantySetMeal swaps the
 * three rule lines for two detail links.
 */
package com.alneza.huijiance.ui.adapter.home

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.ui.main.fragment.OnBinderItemChildListener

/**
 *Description：首页 套餐
 */
class SetMealBinder(private val mListener: OnBinderItemChildListener) :
    QuickItemBinder<SetMealClientEntity>() {
    init {
        addChildClickViewIds(
            R.id.tv_submit, R.id.tv_preview_details1, R.id.tv_preview_details2,
            R.id.tv_rules, R.id.tv_rules1, R.id.tv_rules2
        )
    }

    override fun convert(holder: BaseViewHolder, data: SetMealClientEntity) {
        // In this library setVisible(false) leaves a view invisible but still taking space, while
        // setGone removes it from layout. The sub title is gone when maxAndMinStr is null or
        // empty.
        holder.setText(R.id.tv_set_meal_name, data.setMealName)
            .setVisible(R.id.iv_featured_offers_tag, data.isDiscount)
            .setVisible(R.id.tv_origin_price, data.isDiscount)
            .setText(R.id.tv_origin_price, data.originPrice)
            .setText(R.id.btn_sub_title, data.maxAndMinStr.orEmpty())
            .setGone(R.id.btn_sub_title, data.maxAndMinStr.isNullOrEmpty())
            .setText(R.id.tv_price, data.price)
            .setText(R.id.tv_set_meal_desc, data.detectDesc)
            .setText(R.id.tv_rules, data.detectRules)
            .setText(R.id.tv_rules1, data.detectRules1)
            .setText(R.id.tv_rules2, data.detectRules2)
            .setVisible(R.id.tv_rules, !data.isWarrantySetMeal)
            .setVisible(R.id.tv_rules1, !data.isWarrantySetMeal)
            .setVisible(R.id.tv_rules2, !data.isWarrantySetMeal)
            .setVisible(R.id.tv_preview_details1, data.isWarrantySetMeal)
            .setVisible(R.id.tv_preview_details2, data.isWarrantySetMeal)
            .setGone(R.id.tv_origin_price, data.isDiscount.not())

        // The assignment replaces the paint's whole flag set with strike-through alone.
        holder.getView<TextView>(R.id.tv_origin_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: SetMealClientEntity,
        position: Int
    ) {
        mListener.onChildClick(view, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_set_meal_client
    }
}
