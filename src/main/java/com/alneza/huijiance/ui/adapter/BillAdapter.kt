/*
 * Fills a sectioned bill list. Header entities carry a period with its spending and top-up totals,
 * and ordinary entities carry one transaction. BaseSectionQuickAdapter routes each entity to
 * convertHeader or convert. isExpenditure decides the colours of both the amount and the package
 * button. Missing values fall back to empty text or "0".
 */
package com.alneza.huijiance.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.data.BillEntity

class BillAdapter(
    sectionHeadResId: Int,
    layoutResId: Int,
) : BaseSectionQuickAdapter<BillEntity, BaseViewHolder>(
    sectionHeadResId,
    layoutResId
) {

    /**
     * A null total shows as "¥0", e.g. expenditure null and recharge "120" display "¥0" and
     * "¥120".
     */
    override fun convertHeader(helper: BaseViewHolder, item: BillEntity) {
        val years = item.years
        val expenditure = item.expenditure
        val recharge = item.recharge

        helper
            .setText(R.id.tv_years_item_bill_header, years ?: "")
            .setText(R.id.tv_expenditure_item_bill_header, "¥${expenditure ?: "0"}")
            .setText(R.id.tv_recharge_item_bill_header, "¥${recharge ?: "0"}")
    }

    override fun convert(holder: BaseViewHolder, item: BillEntity) {
        val date = item.date
        val setMealName = item.setMealName
        val orderID = item.orderID

        // Every field, including the amount colour, is set on each bind, so a recycled row carries
        // nothing over from its last transaction. Spending amounts are blue and all others orange.
        holder
            .setText(R.id.tv_date_item_bill, "交易时间: ${date ?: ""}")
            .setText(R.id.tv_amount_item_bill, item.amount)
            .setTextColor(
                R.id.tv_amount_item_bill, if (item.isExpenditure)
                    Color.parseColor("#4B94FF") else Color.parseColor("#FF7808")
            )
            .setVisible(R.id.view_dividing_line_item_bill, true)

            .setText(R.id.btn_title, setMealName ?: "")
            .setGone(
                R.id.btn_title,
                setMealName.isNullOrEmpty(),
            )
            .setText(R.id.tv_subtitle_item_bill, item.title ?: "")
            .setText(R.id.tv_order_id_item_bill, "交易单号: ${orderID ?: ""}")

        // The button colours are set only when the button is shown; otherwise it is gone and its
        // colours are not seen.
        if (!setMealName.isNullOrEmpty()) {
            holder.getView<MaterialButton>(R.id.btn_title)
                .run {

                    // Spending uses #FF2764FD for stroke and text. Other entries reuse the orange
                    // of the amount text.
                    if (item.isExpenditure) {
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#FF2764FD"))
                        setTextColor(Color.parseColor("#FF2764FD"))
                    } else {
                        strokeColor = ColorStateList.valueOf(Color.parseColor("#FF7808"))
                        setTextColor(Color.parseColor("#FF7808"))
                    }

                }
        }
    }


}
