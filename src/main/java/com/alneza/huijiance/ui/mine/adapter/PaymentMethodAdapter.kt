/*
 * Lists payment options with their name and icon. The row whose adapter position equals
 * mSelectIndex gets the selected icon and an orange stroke, and every other row gets the
 * unselected icon and a grey stroke.
 */
package com.alneza.huijiance.ui.mine.adapter

import android.graphics.Color
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.OptionEntity

class PaymentMethodAdapter : BaseQuickAdapter<OptionEntity, BaseViewHolder>(R.layout.item_pay_method) {

    /**
     * -1 means nothing is selected, since no adapter position is negative.
     */
    private var mSelectIndex = -1

    override fun convert(holder: BaseViewHolder, item: OptionEntity) {
        holder.setText(R.id.tv_payment_name, item.optionDesc)
            .setImageResource(R.id.iv_payment_method, item.optionResId)
            .setImageResource(
                R.id.iv_select_status,
                if (holder.absoluteAdapterPosition == mSelectIndex) R.mipmap.ic_select else R.mipmap.ic_white_un_select
            )
        holder.getView<ImageFilterView>(R.id.ifv_stroke).setBackgroundColor(
            if (holder.absoluteAdapterPosition == mSelectIndex)
                Color.parseColor("#FFFF7808")
             else
                Color.parseColor("#FFEEEEEE")
        )
    }

    /**
     * Only stores the index; the caller must notify the adapter so that both the old and new rows
     * rebind.
     */
    fun setSelect(index: Int) {
        mSelectIndex = index
    }

    fun getSelectIndex() = mSelectIndex
}
