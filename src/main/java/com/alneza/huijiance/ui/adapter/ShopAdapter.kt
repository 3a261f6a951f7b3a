/*
 * Renders one card per brand and fills it with a child row for each shop in item.shopList. Each
 * row offers a map search for the shop's address and a dialer prefilled with its phone number.
 */
package com.alneza.huijiance.ui.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.CarShopBean

/**
 * Description：品牌展示
 */
class ShopAdapter : BaseQuickAdapter<CarShopBean, BaseViewHolder>(R.layout.item_shop_brand) {
    override fun convert(holder: BaseViewHolder, item: CarShopBean) {
        // A recycled holder still holds rows added for an earlier brand, so they are cleared
        // first.
        holder.getView<LinearLayout>(R.id.layout_shop).removeAllViews()
        holder.setText(R.id.tv_brand, item.brandName)
        item.shopList.forEach { shop ->
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.item_shop, null)
            inflate.findViewById<TextView>(R.id.tv_shop_name).text = shop.subName
            inflate.findViewById<TextView>(R.id.tv_shop_address).text = shop.subAddress

            inflate.findViewById<ImageView>(R.id.iv_location).setOnClickListener {
                // A geo URI with 0,0 coordinates and a q query asks a map app to search by the
                // encoded address text.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=${Uri.encode(shop.subAddress)}")
                )
                // When no app can handle the geo URI, a toast is shown instead of starting the
                // activity.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "请先安装第三方导航软件", Toast.LENGTH_SHORT).show()
                }
            }

            inflate.findViewById<ImageView>(R.id.iv_call).setOnClickListener {
                callPhone(shop.telePhoneNumber)
            }
            holder.getView<LinearLayout>(R.id.layout_shop).addView(inflate)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * involved.
     */
    internal fun callPhone(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        context.startActivity(intent)
    }
}
