package com.alneza.huijiance.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alneza.huijiance.R
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.databinding.DialogCouponSetMealBinding
import com.alneza.huijiance.ui.adapter.BottomSelectListAdapter

/**
 * Lists the set meals a coupon can be used for; tapping one hands it to the listener and closes
 * the dialog.
 */
class CouponSetMealDialog(
    private val setMealList: List<SetMealClientEntity>,
    private val mSelectListener: (SetMealClientEntity) -> Unit
) : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its set meals and listener are gone then, so onCreate closes it.
    constructor() : this(emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val mAdapter by lazy {
        BottomSelectListAdapter(R.layout.item_vehicle_nature)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCouponSetMealBinding.inflate(inflater, container, false)
        binding.tvTitle.text = "选择套餐"
        binding.tv1.text = "该优惠券可用于以下套餐"
        binding.ivClose.setOnClickListener { dismiss() }
        // Rows show the set meal under its parent title, as the order screen will name it.
        mAdapter.setNewInstance(setMealList.map {
            if (it.parentTitle.isNullOrEmpty()) it.setMealName else "${it.parentTitle}（${it.setMealName}）"
        }.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectListener(setMealList[position])
            dismiss()
        }
        binding.rv.adapter = mAdapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, "coupon_set_meal_dialog")
    }
}
