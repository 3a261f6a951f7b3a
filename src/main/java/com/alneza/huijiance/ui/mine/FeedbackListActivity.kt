/*
 * Shows the user's submitted feedback in a swipe-to-refresh list backed by an injected feedback
 * service. The list loads once on creation and again on each pull-down, both through
 * getFeedbackList, which fetches off the main thread and replaces the adapter's whole list.
 * Tapping any of an item's three image views opens the picture browser with that item's image
 * paths.
 */
package com.alneza.huijiance.ui.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.data.request.FeedbackRequest
import com.alneza.huijiance.databinding.ActivityFeedbackListBinding
import com.alneza.huijiance.network.FeedbackService
import com.alneza.huijiance.ui.BrowserPicturePortraitActivity
import com.alneza.huijiance.ui.mine.adapter.FeedbackListAdapter
import com.alneza.huijiance.util.setTitleBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 反馈列表
 */
@AndroidEntryPoint
class FeedbackListActivity : Hilt_FeedbackListActivity() {
    /**
     * Filled in by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var mFeedbackService: FeedbackService
    private val mAdapter by lazy { FeedbackListAdapter(R.layout.item_feedback_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //定义绑定
        val viewBind = ActivityFeedbackListBinding.inflate(layoutInflater)
        //初始化事件
        viewBind.apply {
            // A pull-down has already switched the spinner on, so the fetch's onStart leaves it as
            // is and onCompletion switches it off.
            srlFeedbackList.setOnRefreshListener() {
                getFeedbackList(srlFeedbackList)
            }

            rvFeedbackList.apply {
                mAdapter.apply {
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.iv_1_item_feedback_list
                            || view.id == R.id.iv_2_item_feedback_list
                            || view.id == R.id.iv_3_item_feedback_list
                        ) {
                            val item = data[position] as FeedbackRequest
                            val imagePaths = arrayListOf<String>()
                            // feedbackUrl holds one or more paths joined by commas. For example,
                            // "a.jpg,,b.jpg" becomes [a.jpg, b.jpg] with the empty piece dropped,
                            // while a value with no comma is passed on unchanged as the only path.
                            if (item.feedbackUrl.contains(",")) {
                                item.feedbackUrl.split(",").forEach {
                                    if (it.isNotEmpty()) imagePaths.add(it)
                                }
                            } else {
                                imagePaths.add(item.feedbackUrl)
                            }
                            BrowserPicturePortraitActivity.startAc(
                                this@FeedbackListActivity, "", imagePaths
                            )
                        }
                    }
                }
                adapter = mAdapter
            }

        }

        //初始化工作
        viewBind.apply {
            // First load on creation; later refreshes reuse the same method.
            getFeedbackList(srlFeedbackList)
        }

        setContentView(viewBind.root)
        setTitleBar(getString(R.string.my_opinion)) { finish() }
    }

    /**
     * 获取反馈列表
     */
    fun getFeedbackList(srl: SwipeRefreshLayout) {
        // Launched in lifecycleScope so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // flowOn moves only the service call to the IO dispatcher. The onStart, catch,
            // onCompletion and collect steps stay on the scope's main dispatcher, which lets them
            // touch views.
            flow {
                val feedbackResponse =
                    mFeedbackService.getFeedbackList()
                emit(
                    feedbackResponse
                )
            }.flowOn(Dispatchers.IO)
                .onStart {
                    if (!srl.isRefreshing)
                        srl.isRefreshing = true
                }.catch {
                    // A failed request shows its message and emits nothing, so the list keeps its
                    // previous contents.
                    ToastUtils.showShort(it.message)
                }.onCompletion {
                    // Runs after success, a caught error or cancellation alike, so the spinner is
                    // cleared in each case.
                    if (srl.isRefreshing)
                        srl.isRefreshing = false
                }.collectLatest {
                    // The response is copied into a mutable list that replaces the adapter's data
                    // rather than being appended.
                    mAdapter.setList(it.toMutableList())
                }
        }
    }

}
