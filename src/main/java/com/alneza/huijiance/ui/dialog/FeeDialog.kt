/*
 * Shows the fee explanation as a dialog fragment. showDialog adds it to the activity's fragment
 * manager under the tag fee_dialog. onStart sizes the window there, since the dialog's window may
 * not exist earlier.
 */
package com.alneza.huijiance.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.alneza.huijiance.databinding.DialogFeeBinding

/**
 * 费用说明弹窗：the fee explanation of dialog_fee; only the close icon acts.
 */
class FeeDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment's host adds the returned root itself.
        val binding = DialogFeeBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width, height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(activity: AppCompatActivity) {
        this.show(activity.supportFragmentManager, "fee_dialog")
    }
}
