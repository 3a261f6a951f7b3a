/*
 * Binds payment-method rows with an icon, a name and a check mark. The check mark appears only on
 * the row whose id matches the adapter's stored selection.
 */
package com.alneza.huijiance.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.PaymentMethodEntity

/**
 * Description：支付方式
 */
class PaymentMethodAdapter : BaseQuickAdapter<PaymentMethodEntity, BaseViewHolder>(R.layout.item_payment_method) {
    override fun convert(holder: BaseViewHolder, item: PaymentMethodEntity) {
        var ivIcon: ImageView = holder.getView(R.id.iv_item_payment_method)

        // A non-empty imgUrl wins. imgResId is tried only when imgUrl is null or empty, and a
        // resId of null or -1 loads nothing.
        item.imgUrl.takeUnless {
            it.isNullOrEmpty()
        }?.apply {
            Glide.with(context).load(item.imgUrl).placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).into(ivIcon)

        } ?: item.imgResId.takeUnless { integer ->
            integer == null || integer == -1
        }?.apply {
            Glide.with(context).load(item.imgResId).placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).into(ivIcon)
        }

        holder.setText(R.id.tv_payment_method, item.name).setVisible(
            R.id.iv_selected_item_payment_method,
            item.id == mSelectPaymentId
        )
    }

    /**
     * Holds an item id, not a position, and -1 marks none. convert reads it only while binding, so
     * rows must be rebound to show a change.
     */
    private var mSelectPaymentId = -1
    fun getSelectIndex(): Int {
        return mSelectPaymentId
    }

    fun setSelectIndex(index: Int) {
        mSelectPaymentId = index
    }
}
