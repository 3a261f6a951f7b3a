/*
 * Fills in the order screen's distance section once a fee string is known. It hides the
 * address-entry views, records the destination point on the outermost object and shows the
 * distance group. Fee and distance are written both as display text and as bare tags, then the map
 * centres on the destination with a draggable pin.
 */
package com.alneza.huijiance.ui.order

import android.view.View

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.alneza.huijiance.R
import com.alneza.huijiance.util.gone
import com.alneza.huijiance.util.visible

class CalMoneyUpdateViews(
    private val outer: CalMoneyDistanceStep
) {
    fun invoke(fee: String) {
        outer.outer.outer.outer.viewbinding.tvSetCommonlyUsedAddress.visibility = View.GONE
        // The destination is stored both as a LatLonPoint and as separate mLat and mLon fields.
        outer.outer.outer.outer.mSelectAddressPoint =
            LatLonPoint(outer.outer.outer.lat, outer.outer.outer.lon)
        outer.outer.outer.outer.mLat = outer.outer.outer.lat
        outer.outer.outer.outer.mLon = outer.outer.outer.lon
        outer.outer.outer.outer.viewbinding.llAddAddress.visibility = View.GONE

        // Alpha 0 makes the image invisible while it keeps its layout space.
        outer.outer.outer.outer.viewbinding.ivMap.alpha = 0f
        outer.outer.outer.outer.viewbinding.groupDistance.visibility = View.VISIBLE

        // Meal type 2 hides the transportation service fee group; any other value shows it.
        if (outer.outer.outer.outer.mSetMealType == 2) {
            outer.outer.outer.outer.viewbinding.groupTransportationServiceFee.gone()
        } else {
            outer.outer.outer.outer.viewbinding.groupTransportationServiceFee.visible()
        }

        outer.outer.outer.outer.viewbinding.tvTitleFee.setOnClickListener {
            (outer.outer.outer.outer).showFeeDialog()
        }

        outer.outer.outer.outer.viewbinding.tvAddressStart.text =
            outer.outer.cityAddressEntity.businessAddress
        outer.outer.outer.outer.viewbinding.tvAddressEnd.text =
            outer.outer.outer.destinationAddress
        // The city code is kept on the end-address view as its tag.
        outer.outer.outer.outer.viewbinding.tvAddressEnd.tag = outer.outer.outer.cityCode
        outer.outer.outer.outer.viewbinding.tvDistanceFee.text = "￥$fee"
        // The tag keeps the bare fee string without the currency sign.
        outer.outer.outer.outer.viewbinding.tvDistanceFee.tag = fee
        // Distance is divided by 1000 and shown with one decimal, so 1500 becomes (1.5km).
        outer.outer.outer.outer.viewbinding.tvDistance.text =
            "(${String.format("%.1fkm", outer.outer.distance.toFloat() / 1000f)})"
        outer.outer.outer.outer.viewbinding.tvDistance.tag =
            String.format("%.1f", outer.outer.distance.toFloat() / 1000f)

        // Zoom 18 with no tilt or bearing, centred on the destination.
        outer.outer.outer.outer.viewbinding.map.map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        outer.outer.outer.lat, outer.outer.outer.lon
                    ), 18f, 0f, 0f
                )
            )
        )
        outer.outer.outer.outer.viewbinding.map.map.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.purple_pin))
                .position(LatLng(outer.outer.outer.lat, outer.outer.outer.lon)).draggable(true)
        )
    }
}
