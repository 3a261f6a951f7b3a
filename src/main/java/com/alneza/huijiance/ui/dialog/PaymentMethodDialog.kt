/*
 * A bottom dialog that confirms a payment. It shows the amount, shows the discount and coupon
 * lines only when their values are above zero, and offers confirm and cancel buttons. The three
 * amounts arrive as strings through the constructor. They are parsed as floats only to decide
 * visibility, and the raw strings are what gets displayed. Confirm runs the caller's callback and
 * then closes the dialog, while cancel only closes it. onStart turns the window into a full-width
 * sheet pinned to the bottom of the screen.
 */
package com.alneza.huijiance.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R

/**
 * 支付金额弹窗
 */
class PaymentMethodDialog(
    private val paymentAmount: String,
    private val discount: String,
    private val couponAmount: String,
    private val mListener: () -> Unit
) :
    DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_order_payment, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window!!
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Writing the attributes back to the window applies the bottom gravity, the full width
            // and the wrapped height.
            window.attributes = params
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_price_dialog_order_payment).text = paymentAmount
        // A discount of "5.00" parses to 5.0, which is above 0, so "-¥5.00" is shown along with
        // its title. A value of "0" or below hides both views.
        if ((discount.toFloat() > 0f)) {
            view.findViewById<TextView>(R.id.tv_discount).text = "-¥$discount"
            view.findViewById<TextView>(R.id.tv_discount).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_discount_title).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.tv_discount).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_discount_title).visibility = View.GONE
        }
        // The empty check runs first and short-circuits, so an empty coupon string is never
        // parsed. When there is no coupon, the coupon views keep the visibility set in the layout.
        if ((couponAmount.isNotEmpty() && couponAmount.toFloat() > 0f)) {
            view.findViewById<TextView>(R.id.tv_coupon_title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_coupon).text = "-¥$couponAmount"
            view.findViewById<TextView>(R.id.tv_coupon).visibility = View.VISIBLE
        }
        /**
         * 确认按钮：回调并关闭弹窗
         */
        view.findViewById<TextView>(R.id.tv_confirm_dialog_order_payment)
            .setOnClickListener {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // attached.
                mListener.invoke()
                this.dismiss()
            }
        /**
         * 取消按钮
         */
        view.findViewById<MaterialButton>(R.id.btn_cancel_dialog_order_payment)
            .setOnClickListener {
                this.dismiss()
            }
    }

    fun showDialog(activity: AppCompatActivity) {
        // The tag "payment_method" names this fragment in the activity's fragment manager.
        this.show(activity.supportFragmentManager, "payment_method")
    }
}
