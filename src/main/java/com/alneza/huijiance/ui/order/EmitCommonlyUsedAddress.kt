/*
 * Saves the currently selected map tip, together with the contact, phone and address fields, as a
 * commonly used address and emits the service's response into the enclosing flow.
 */
package com.alneza.huijiance.ui.order

import com.alneza.huijiance.data.request.EditCommonlyUsedAddressRequest
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.getValue
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.emitCommonlyUsedAddress(
    activity: InputOrderActivity,
    binding: ActivityInputOrderInfoBinding
) {
    // With no selected tip, nothing is emitted and the collector receives no value.
    val tip = activity.mSelectTip ?: return
    // City and province codes come from zeroing the trailing digits of the six-character adcode,
    // e.g. 440305 gives city 440300 and province 440000. A null or shorter adcode throws.
    tip.apply {
        //保存常用地址
        emit(
            activity.mClientService.addCommonlyUsedAddress(
                EditCommonlyUsedAddressRequest(
                    cityCode = adcode!!.replaceRange(4..5, "00"),
                    provinceCode = adcode!!.replaceRange(2..5, "0000"),
                    contacts = binding.etContact.getValue(),
                    tel = binding.etPhone.getValue(),
                    address = binding.tvAddressEnd.getValue(),
                    lot = point.longitude.toString(),
                    lat = point.latitude.toString()
                )
            )
        )
    }
}
