/*
 * Shows recharge amounts as buttons and highlights the one at the selected adapter position with
 * white text, an orange tint and a visible check icon. Every other button gets grey text on a pale
 * tint.
 */
package com.alneza.huijiance.ui.mine.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.data.OptionEntity

class RechargeAdapter : BaseQuickAdapter<OptionEntity, BaseViewHolder>(R.layout.item_recharge) {

    /**
     * -1 leaves every button unselected.
     */
    private var mSelectIndex = -1

    override fun convert(holder: BaseViewHolder, item: OptionEntity) {
        holder.setText(R.id.btn_recharge_value, item.optionDesc)
        val rechargeUI = holder.getView<MaterialButton>(R.id.btn_recharge_value)
        // Both branches set colours explicitly, so a recycled holder that was selected before does
        // not stay highlighted.
        if (mSelectIndex != holder.absoluteAdapterPosition) {
            with(rechargeUI) {
                setTextColor(Color.parseColor("#FF666666"))
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFFBF8F6"))
            }
        } else {
            with(rechargeUI) {
                setTextColor(Color.parseColor("#FFFFFFFF"))
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFFF7808"))
            }
        }
        holder.setVisible(R.id.iv_select, mSelectIndex == holder.absoluteAdapterPosition)
    }

    /**
     * Only stores the index; nothing restyles until the caller notifies the adapter about the old
     * and new positions.
     */
    fun setSelect(index: Int) {
        mSelectIndex = index
    }

    fun getSelectIndex() = mSelectIndex
}
