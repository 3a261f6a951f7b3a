/*
 * Shows the invitation list: a RecyclerView whose lazily built adapter carries an inflated header
 * and an empty-state view, under a title bar whose back action finishes the activity. The header's
 * balance description is drawn underlined.
 */
package com.alneza.huijiance.ui.mine

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityInvitationListBinding
import com.alneza.huijiance.ui.mine.adapter.InvitationListAdapter
import com.alneza.huijiance.util.setTitleBar

class InvitationListActivity : BaseActivity() {

    /**
     * Built on first access in onCreate; each item row uses the item_invitation_list layout.
     */
    private val mAdapter by lazy { InvitationListAdapter(R.layout.item_invitation_list) }
    private val mHeaderView by lazy {
        LayoutInflater.from(this).inflate(R.layout.header_invitation_list, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInvitationListBinding.inflate(layoutInflater)
        binding.srlInvitationList.setOnRefreshListener {

        }
        binding.rvInvitationList.run {
            mAdapter.setHeaderView(mHeaderView)
            mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
            // Shows the header together with the empty view when the list has no items.
            mAdapter.headerWithEmptyEnable = true
            adapter = mAdapter
        }

        mHeaderView.findViewById<TextView>(R.id.tv_account_total_balance_desc_header_invitation_list)
            .run {
                paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                // Assigning flags above replaced the whole flag set, clearing anti-aliasing, so it
                // is turned back on here.
                paint.isAntiAlias = true
                setOnClickListener {

                }
            }
        setContentView(binding.root)

        setTitleBar(getString(R.string.my_invitation)) { finish() }

    }
}
