/*
 * Shows integral records in a RecyclerView from the view binding, under a title bar whose lambda
 * finishes the activity.
 */
package com.alneza.huijiance.ui.integral

import android.os.Bundle

import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityIntegralBinding
import com.alneza.huijiance.ui.adapter.IntegralRecordAdapter
import com.alneza.huijiance.util.setTitleBar

/**
 * 积分
 */
class IntegralActivity : BaseActivity() {
    private val mAdapter by lazy { IntegralRecordAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIntegralBinding.inflate(layoutInflater)
        binding.rv.adapter=mAdapter.apply {
            // The empty layout is set before setContentView, so the list shows it whenever the
            // adapter holds no records. It is inflated without a parent because the adapter places
            // it.
            setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
        }
        setContentView(binding.root)
        setTitleBar("积分", { finish() })
    }
}
