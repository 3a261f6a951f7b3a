/*
 * Builds a two-tab message center: a ViewPager holds one MessageFragment for business messages and
 * one for system messages, and a TabLayout labels the pages from a title list kept in the same
 * order as the fragment list.
 */
package com.alneza.huijiance.ui.mine

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseTabFragmentAdapter
import com.alneza.huijiance.databinding.ActivityMessageCenterBinding
import com.alneza.huijiance.util.setTitleBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {
    private val mFragments = mutableListOf<Fragment>(MessageFragment.newInstance(MSG_TYPE_BUSINESS),
        MessageFragment.newInstance(MSG_TYPE_SYSTEM))

    companion object{
        const val MSG_TYPE_BUSINESS = 1
        const val MSG_TYPE_SYSTEM = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mTitles = mutableListOf(getString(R.string.business_msg), getString(R.string.system_msg))
        val mAdapter = BaseTabFragmentAdapter(supportFragmentManager, mFragments, mTitles)
        val binding = ActivityMessageCenterBinding.inflate(layoutInflater).apply {
            vpMessageCenter.adapter = mAdapter
            // The limit equals the tab count (2), so both message pages stay created while swiping
            // between them.
            vpMessageCenter.offscreenPageLimit = mTitles.size
            // Tabs take their labels from the adapter's titles.
            tlMessageCenter.setupWithViewPager(vpMessageCenter)
        }.also { setContentView(it.root) }
        setTitleBar(getString(R.string.message_center)) { finish() }
    }
}
