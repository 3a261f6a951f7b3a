/*
 * Shows a message with cancel and confirm buttons. showDialog adds it to the activity's fragment
 * manager, onCreateView fills in the message and wires the buttons, and onStart sets window
 * behaviour. The message and callback exist only as constructor fields.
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

class CommonDialogueTipDialog(private val msg: String, private val mConfirmListener: () -> Unit) :
    DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; the message and listener are gone then, so onCreate closes it.
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is non-null only on recreation, so a first show is never dismissed here.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.dialog_common_dialogue_tip, container, false)
        inflate.findViewById<TextView>(R.id.tv_tip).apply {
            text = msg
        }
        inflate.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            dismiss()

        }
        inflate.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            // The callback runs before dismissal, so it still sees the dialog attached.
            mConfirmListener.invoke()
            dismiss()
        }
        return inflate
    }

    override fun onStart() {
        super.onStart()
        // 设置弹窗的宽度
        dialog?.let {
            // Back presses and outside touches are ignored, so only the two buttons close it.
            this@CommonDialogueTipDialog.setCancelable(false)
            val width = activity?.resources?.getDimension(R.dimen.dp_225) ?: 0
            val layoutParams = it.window?.attributes
            // Makes the window as wide as the screen in pixels.
            layoutParams?.width = ScreenUtils.getScreenWidth() * 1
            // Assigning the attributes back is what makes the window apply the new width.
            layoutParams?.let { params ->
                it.window?.attributes = params
            }
        }
    }

    /**
     * A fixed tag, so each call adds a dialog under the same name.
     */
    fun showDialog(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, "common_dialogue_tip")
    }
}
