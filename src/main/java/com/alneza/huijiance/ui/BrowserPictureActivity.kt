/*
 * Shows a list of image URLs as a paged gallery with a title, a close button and a position label.
 * newIntent puts the title and list into an intent. onCreate reads them back, gives the list to
 * the adapter and attaches a PagerSnapHelper so each swipe settles on one picture. A scroll
 * listener refreshes the label whenever scrolling stops, and the adapter loads each URL with
 * Glide.
 */
package com.alneza.huijiance.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityBrowsePictureBinding
import com.alneza.huijiance.util.newColorFilter

class BrowserPictureActivity : BaseActivity() {
    /**
     * Built on first use in onCreate. As an inner class, the adapter is tied to this activity
     * instance.
     */
    private val mAdapter by lazy {
        BrowsePictureAdapter(R.layout.item_browse_picture)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title") ?: ""
        val urlList = intent.getStringArrayListExtra("data")
        // A missing or empty list finishes the activity before any view is inflated, so the label
        // can never read 1/0.
        if (urlList.isNullOrEmpty()) {
            finish()
            return
        }
        val mBinding = ActivityBrowsePictureBinding.inflate(layoutInflater)
        mBinding.ivCloseBrowsePicture.drawable.newColorFilter(Color.BLACK)
        mBinding.ivCloseBrowsePicture.setOnClickListener {
            finish()
        }
        mBinding.tvTitleBrowsePicture.text = title
        // The label starts on the first picture; for three URLs it reads 1/3.
        mBinding.tvPositionBrowsePicture.text = "1/${urlList.count()}"
        with(mBinding.rvBrowsePicture) {
            mAdapter.setNewInstance(urlList)
            adapter = mAdapter
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The label changes only once the snap has settled, not during a drag. The
                    // cast requires a LinearLayoutManager on the RecyclerView, or it throws. After
                    // swiping to the second of three pictures, the zero-based first visible
                    // position 1 gives 2/3.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as LinearLayoutManager).apply {
                            mBinding.tvPositionBrowsePicture.text =
                                "${this.findFirstVisibleItemPosition() + 1}/${urlList.count()}"
                        }

                    }
                }
            })
        }
        // The content view is set only after the binding is fully configured, so the first frame
        // already shows the title, label and list.
        setContentView(mBinding.root)
    }

    inner class BrowsePictureAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Empty URL strings are skipped, and nothing is loaded into that item's ImageView.
            if (item.isNotEmpty()) {
                Glide.with(context)
                    .load(item)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_item_browse_picture))
            }
        }

    }

    companion object {
        fun newIntent(context: Context, title: String, imageUrlList: List<String>): Intent {
            return Intent(context, BrowserPictureActivity::class.java).apply {
                putExtras(bundleOf("title" to title))
                putExtras(bundleOf("data" to imageUrlList))
            }
        }
    }
}
