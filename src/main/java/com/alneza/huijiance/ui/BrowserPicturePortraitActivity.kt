/*
 * Pages through a list of image URLs one picture at a time, with a title, a close button and a
 * position label kept in step with scrolling. It differs from BrowserPictureActivity in several
 * ways. startAc launches it directly instead of returning an intent. Each image is requested as a
 * resized WebP copy, with a placeholder shown while loading or on error. The status bar is made
 * translucent once the content view is set.
 */
package com.alneza.huijiance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityPortraintBrowsePictureBinding

class BrowserPicturePortraitActivity : BaseActivity() {
    private val mAdapter by lazy {
        BrowsePictureAdapter(R.layout.item_portraint_browse_picture)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title") ?: ""
        val urlList = intent.getStringArrayListExtra("data")
        // A missing or empty list finishes the activity at once, so no view is built and the label
        // cannot read 1/0.
        if (urlList.isNullOrEmpty()) {
            finish()
            return
        }
        val mBinding = ActivityPortraintBrowsePictureBinding.inflate(layoutInflater)
        mBinding.ivCloseBrowsePicture.setOnClickListener {
            finish()
        }
        mBinding.tvTitleBrowsePicture.text = title
        mBinding.tvPositionBrowsePicture.text = "1/${urlList.count()}"
        with(mBinding.rvBrowsePicture) {
            mAdapter.setNewInstance(urlList)
            adapter = mAdapter
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Updated only when scrolling is idle. The first visible position is
                    // zero-based, so index 2 of five pictures shows 3/5. The cast below requires
                    // the RecyclerView to use a LinearLayoutManager.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as LinearLayoutManager).apply {
                            mBinding.tvPositionBrowsePicture.text =
                                "${this.findFirstVisibleItemPosition() + 1}/${urlList.count()}"
                        }

                    }
                }
            })
        }
        setContentView(mBinding.root)
        // Runs after setContentView and uses the black color resource for the status bar.
        StatusBarUtil.setTranslucent(this,getColor(R.color.black))
    }

    inner class BrowsePictureAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            if (item.isNotEmpty()) {
                // Glide is bound to the ImageView, so the request follows that view's lifecycle.
                // Empty URLs are skipped.
                holder.itemView.findViewById<ImageView>(R.id.iv_item_browse_picture).run {
                    Glide.with(this)
                        .load(item +"?x-oss-process=image/resize,w_300/format,webp")
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder)
                        .into(this)
                }
            }
        }

    }

    companion object {
        /**
         * Starts the activity from the given context. The list goes into the intent under the same
         * data key that onCreate reads.
         */
        fun startAc(context: Context, title: String, imageUrlList: List<String>) {
            context.startActivity(Intent(context, BrowserPicturePortraitActivity::class.java).apply {
                putExtras(bundleOf("title" to title))
                putExtras(bundleOf("data" to imageUrlList))
            })

        }
    }
}
