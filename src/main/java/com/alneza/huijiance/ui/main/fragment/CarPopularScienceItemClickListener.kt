/*
 * Handles taps on the car-knowledge list in the client home footer. The tapped item's tag becomes
 * the footer heading, and then the adapter is bound again to its own data list.
 */
package com.alneza.huijiance.ui.main.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alneza.huijiance.R
import com.alneza.huijiance.data.FooterClientHomeEntity

/**
 * 车辆常识 item click: copies the item's tag into the footer heading and rebinds the same list.
 */
class CarPopularScienceItemClickListener(
    private val footerView: View,
    private val fragment: ClientHomeFragment
) : OnItemClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unchecked cast: the adapter must hold FooterClientHomeEntity items, otherwise reading
        // tag throws ClassCastException.
        val data = adapter.data as MutableList<FooterClientHomeEntity>
        footerView.findViewById<TextView>(R.id.tv_car_popular_science_title).text = data[position].tag
        (adapter as BaseQuickAdapter<FooterClientHomeEntity, *>).setNewInstance(data)
    }
}
