/*
 * Turns a payment click into a payment-method dialog. After checking that the protocol was
 * accepted, it works out the amounts to display and builds a deferred order request. That lambda
 * gathers vehicle, contact, address, coupon and location values from views, view tags, intent
 * extras and activity state, and passes a DetectOrderPaymentRequest to the activity's
 * paymentOrder. The dialog receives the lambda together with the amounts.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.DetectOrderPaymentRequest
import com.alneza.huijiance.data.MapLocationEntity
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.ui.dialog.PaymentMethodDialog
import com.alneza.huijiance.util.getValue

class PaymentClickListener(private val binding: ActivityInputOrderInfoBinding,
                           private val activity: InputOrderActivity,
                           private val savedInstanceState: Bundle?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If the protocol terms are not accepted, a toast is shown and no dialog opens.
        if (!activity.mAgreeProtocol) {
            ToastUtils.showShort(R.string.tip_read_detect_protocol)
            return
        }
        val orderAmount = activity.mPaymentAmount
        // 批量检测时优惠金额乘以检测次数
        val orderDiscountAmount =
            if (activity.mBatchOption) (if (activity.mDiscountPrice > 0F) (activity.mDiscountPrice * activity.mBatchCount).toString() else "0")
            else if (activity.mDiscountPrice > 0F) activity.mDiscountPrice.toString() else "0"
        val couponAmount = activity.mCouponAmount

        // Because this block is a lambda, it reads the views and activity fields only when it is
        // invoked, not at the moment of the click.
        val orderRequest = {
            // 车架号
            val vin = binding.etVin.getValue()
            // 车型
            val vehicleModelName = binding.tvModelType
            val carVin = (vehicleModelName.tag ?: "").toString()
            // 联系人
            val contacts = binding.etContact.getValue()
            // 电话
            val phone = binding.etPhone.getValue()
            // 预约时间
            val expectTime = binding.tvTime.getValue()
            // 检测地址
            val address = binding.tvAddressEnd
            val testAddress = (address.tag ?: "").toString()
            // 是否鉴定
            val originType = if (activity.mIsAppraisal) 1 else 0
            // 套餐id
            val setmealId = activity.intent.getStringExtra("setmealId")
            // 产品大类型
            val type = activity.intent.getIntExtra("type", 0)
            // 地址详细
            val addressDetail = binding.tvAddressEnd.getValue()
            // 图片
            val imgPathSeeds = activity.img

            // 距离
            val tvDistance = binding.tvDistance
            val distance = (tvDistance.tag ?: "").toString()
            val cityCode =
                HuijianceApp.mmkv?.decodeParcelable("location", MapLocationEntity::class.java)?.cityCode ?: ""
            // 订单备注
            val remark = binding.editRemark.getValue()
            // 距离费用
            val mileage = (binding.tvDistanceFee.tag ?: "").toString()
            // 优惠券id
            val couponId = activity.mCouponId
            // 优惠券金额
            val couponPrice = activity.mCouponAmount
            // 纬度
            val latitude = activity.mLat
            // 经度
            val longitude = activity.mLon
            // 检测次数
            val checkTimes = if (activity.mBatchOption) activity.mBatchCount else 1
            activity.paymentOrder(
                DetectOrderPaymentRequest(
                    address = addressDetail,
                    assessFlag = originType,
                    contacts = contacts,
                    modelCode = carVin,
                    reserveTime = expectTime,
                    setmealId = setmealId ?: "",
                    setmealType = type,
                    tel = phone,
                    vin = vin,
                    drivingLicenseUrl = imgPathSeeds,
                    distance = distance,
                    areaCode = cityCode,
                    remark = remark,
                    trafficServicePrice = mileage,
                    couponsId = couponId,
                    couponsDiscount = couponPrice,
                    lat = latitude,
                    lng = longitude,
                    orderCount = checkTimes,
                    localtionCode = testAddress
                )
            )
        }
        PaymentMethodDialog(orderAmount, orderDiscountAmount, couponAmount, orderRequest).showDialog(activity)
    }
}
