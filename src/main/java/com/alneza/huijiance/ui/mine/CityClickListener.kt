/*
 * Shows the attribution dialog for the city field, passing the activity's current area code,
 * whenever the bound view is clicked.
 */
package com.alneza.huijiance.ui.mine

import android.view.View

import com.alneza.huijiance.databinding.ActivityEditShopInfoBinding

/**
 * 城市所属
 */
class CityClickListener(
    private val binding: ActivityEditShopInfoBinding,
    private val activity: EditShopInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showAttributionDialog(binding.etCity, activity.mAreaCode)
    }
}
