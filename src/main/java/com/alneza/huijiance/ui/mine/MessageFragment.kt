/*
 * Shows one type of message as a pull-to-refresh list that pages automatically, and marks messages
 * read when they are tapped. onCreateView reads the type from the arguments, wires the swipe
 * layout and the adapter, and starts a refresh. refresh goes back to page 1, and getMessageData
 * fetches a page from MsgService on the IO dispatcher, then either replaces or appends the adapter
 * data. mPageIndex is the shared paging cursor: it advances only after a full page arrives, and
 * each load-more request asks for the page it then names. Tapping an unread item launches a read
 * call in the background, and some business items also open another screen.
 */
package com.alneza.huijiance.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alneza.huijiance.R
import com.alneza.huijiance.config.PAGE_SIZE
import com.alneza.huijiance.data.MsgResponse
import com.alneza.huijiance.data.request.MsgRequest
import com.alneza.huijiance.databinding.FragmentMessageBinding
import com.alneza.huijiance.network.DetectService
import com.alneza.huijiance.network.MsgService
import com.alneza.huijiance.ui.mine.adapter.MessageCenterAdapter
import com.alneza.huijiance.ui.order.MyOrderListActivity
import com.alneza.huijiance.util.handleCatch
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** 消息展示Fragment */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {

    companion object {
        /**
         * Status string of a message that has been read; any other value makes a tap send a read
         * call.
         */
        private const val READ_MSG = "3"
        private const val MSG_CHANNEL_APP = 1

        fun newInstance(type: Int): Fragment = MessageFragment().apply {
            // This key must match the one onCreateView reads, or the fragment falls back to
            // business messages.
            arguments = Bundle().apply { putInt("key_type", type) }
        }
    }

    @Inject lateinit var mMsgService: MsgService
    @Inject lateinit var mDetectService: DetectService

    private val mRejectRemarkMMKV by lazy { MMKV.mmkvWithID("reject_remark") }

    /** 下拉刷新控件 */
    private lateinit var mSrl: SwipeRefreshLayout

    /**
     * Page number, starting at 1, that the next request asks for; refresh resets it and only
     * getMessageData advances it.
     */
    private var mPageIndex = 1

    /** 消息列表适配器 */
    private val mAdapter by lazy { MessageCenterAdapter(R.layout.item_message_center) }

    /** 消息类型，用于请求列表和点击跳转 */
    private var mMsgType = 1

    private val mEmptyView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.layout_empty, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without a type argument the fragment falls back to business messages, the only type
        // whose items open other pages.
        mMsgType = arguments?.getInt("key_type", MessageCenterActivity.MSG_TYPE_BUSINESS) ?: MessageCenterActivity.MSG_TYPE_BUSINESS
        val binding = FragmentMessageBinding.inflate(layoutInflater)
        binding.srlMessageFr.let {
            it.setOnRefreshListener {
                refresh()
            }
            mSrl = it
        }
        binding.rvMessageFr.also { recyclerView ->
            mAdapter.setEmptyView(mEmptyView)
            // Load-more fetches the next page as the user scrolls near the end, but not when the
            // first page is too short to fill the list.
            mAdapter.loadMoreModule.let {
                it.isEnableLoadMore = true
                it.isAutoLoadMore = true
                it.isEnableLoadMoreIfNotFullPage = false
                it.setOnLoadMoreListener {
                    getMessageData(false)
                }
            }
            mAdapter.setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as MsgResponse).let { msg ->
                    if (msg.msgStatus != READ_MSG) {
                        // The item's msgStatus is not changed here, so it still shows as unread
                        // until the list is loaded again.
                        readMsg(msg.msgId)
                    }
                    // Only business messages with a busMsgType open a page; busMsgTypes other than
                    // 1 and 3 just mark the message read.
                    if (mMsgType == MessageCenterActivity.MSG_TYPE_BUSINESS && msg.busMsgType != null) {
                        // 根据不同类型跳转不同页面
                        when (msg.busMsgType) {
                            1 -> { // 支付成功
                                startActivity(Intent(activity, MyOrderListActivity::class.java))
                            }
                            3 -> {// 优惠券赠送
                                startActivity(Intent(activity, CouponListActivity::class.java))
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = mAdapter
            refresh()
        }
        return binding.root
    }

    override fun onFirstLazyLoadData() {
        super.onFirstLazyLoadData()
        refresh()
    }

    private fun refresh() {
        // Starting over at page 1 makes the next result replace the whole list instead of being
        // appended to it.
        mPageIndex = 1
        mAdapter.loadMoreModule.isEnableLoadMore = true
        getMessageData()
    }

    private fun getMessageData(isRefresh: Boolean = true) {
        lifecycleScope.launch {
            // The page is captured before the request, so the choice between replace and append
            // and the next cursor value both follow the page actually fetched, even if a refresh
            // resets mPageIndex while this request is running.
            val page = mPageIndex
            // Only refreshes drive the swipe spinner; load-more calls pass isRefresh = false and
            // leave the spinner alone.
            flow { emit(mMsgService.getMsgList(MsgRequest(MSG_CHANNEL_APP, mMsgType, page, PAGE_SIZE))) }
                .flowOn(Dispatchers.IO)
                .onStart { if (isRefresh && !mSrl.isRefreshing) mSrl.isRefreshing = true }
                .handleCatch { }
                .onCompletion { if (isRefresh && mSrl.isRefreshing) mSrl.isRefreshing = false }
                .collectLatest {
                    if (page == 1) {
                        mAdapter.setNewInstance(it.toMutableList())
                    } else {
                        mAdapter.addData(it)
                    }
                    // A full page means more may exist. If page 1 returns PAGE_SIZE items,
                    // mPageIndex becomes 2 and the next load-more asks for page 2; a shorter page
                    // ends load-more.
                    if (it.size >= PAGE_SIZE) {
                        mPageIndex = page + 1
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
        }
    }

    private fun readMsg(msgId: String) {
        lifecycleScope.launch {
            // Failures of the read call are swallowed, and any page opening for the tapped item
            // does not wait on this call.
            try {
                mMsgService.readMsg(msgId)
            } catch (e: Exception) {
            }
        }
    }
}
