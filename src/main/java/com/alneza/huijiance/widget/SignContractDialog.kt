/*
 * Shows a confirmation dialog with a car model, VIN and order id, passed in through the
 * constructor and written into the layout's text views when the view is created. Confirm calls the
 * caller's listener and then dismisses the dialog, while cancel only dismisses it. In onStart the
 * dialog is made non-cancelable and its window width is set to the screen width. Callers show it
 * through showDialog with their activity's fragment manager.
 */
package com.alneza.huijiance.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R

class SignContractDialog(private val carModel: String,
                         private val vinCode: String,
                         private val orderId: String,
                         private val mConfirmListener: () -> Unit)
    : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; the order data and listener are gone then, so onCreate closes it.
    constructor() : this("", "", "", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_sign_contract, container, false)
        view.findViewById<TextView>(R.id.tv_car_model).text = carModel
        view.findViewById<TextView>(R.id.tv_vin).text = vinCode
        view.findViewById<TextView>(R.id.tv_order_id).text = orderId
        view.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            // The listener runs before dismiss, so the caller's work starts while the fragment is
            // still attached.
            mConfirmListener.invoke()
            this.dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            this.isCancelable = false
            // The dimension is looked up but not applied to the window
            activity?.resources?.getDimension(R.dimen.dp_225)
            val window = dialog.window
            val params = window?.attributes
            // The multiplier of 1 keeps the full screen width; for example, a 1080 px wide screen
            // gives a 1080 px window.
            params?.width = (ScreenUtils.getScreenWidth()*1).toInt()
            params?.let {
                dialog.window?.attributes = it
            }
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        // The fixed tag names this dialog's entry in the fragment manager.
        this.show(activity.supportFragmentManager, "sign_contract_dialog")
    }
}
