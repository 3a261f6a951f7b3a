/*
 * Shows each feedback entry's text and date, plus up to three thumbnails taken from a
 * comma-separated URL string. convert first splits that string into non-empty URLs. It then either
 * hides the image row when there are none, or resets all three slots to invisible. Finally it
 * loads the first three URLs into slots 1 to 3, and each slot becomes visible as its image is
 * loaded. All three image views are registered for child clicks.
 */
package com.alneza.huijiance.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.request.FeedbackRequest

class FeedbackListAdapter(layoutResId: Int) :
    BaseQuickAdapter<FeedbackRequest, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(R.id.iv_1_item_feedback_list)
        addChildClickViewIds(R.id.iv_2_item_feedback_list)
        addChildClickViewIds(R.id.iv_3_item_feedback_list)
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun convert(holder: BaseViewHolder, item: FeedbackRequest) {
        holder.setText(R.id.tv_content_item_feedback_list, item.feedbackContent)
            .setText(R.id.tv_date_item_feedback_list, item.createTime)
        // For example "a,,b" yields [a, b], while a string with no comma, such as "a", is kept
        // whole as a single URL.
        val imageUrls:MutableList<String> = mutableListOf()
        if (item.feedbackUrl.isNotEmpty()){
            if (item.feedbackUrl.contains(",")){
                val urls = item.feedbackUrl.split(",")
                if (urls.isNotEmpty()){
                    urls.forEach { u->
                        if (u.isNotEmpty())
                            imageUrls.add(u)
                    }
                }
            }else {
                imageUrls.add(item.feedbackUrl)
            }
        }
        val flow = holder.itemView.findViewById<Flow>(R.id.ll_img_item_feedback_list)
        val img1 = holder.itemView.findViewById<ImageView>(R.id.iv_1_item_feedback_list)
        val img2 = holder.itemView.findViewById<ImageView>(R.id.iv_2_item_feedback_list)
        val img3 = holder.itemView.findViewById<ImageView>(R.id.iv_3_item_feedback_list)
        if (imageUrls.isEmpty()){
            if (flow.visibility!=View.GONE) flow.visibility = View.GONE
        }else{
            if (flow.visibility!=View.VISIBLE) flow.visibility = View.VISIBLE
            // Resetting all three slots before loading keeps a recycled holder from showing a
            // thumbnail left over from a row that had more images.
            img1.visibility = View.INVISIBLE
            img2.visibility = View.INVISIBLE
            img3.visibility = View.INVISIBLE
        }
        // URLs beyond the third are dropped, since the when has branches for indexes 0 to 2 only.
        imageUrls.onEachIndexed { index, url ->
            if (url.isNotEmpty()) {
                when (index) {
                    0 -> holder.itemView.findViewById<ImageView>(R.id.iv_1_item_feedback_list).loadImage(url)
                    1 -> holder.itemView.findViewById<ImageView>(R.id.iv_2_item_feedback_list).loadImage(url)
                    2 -> holder.itemView.findViewById<ImageView>(R.id.iv_3_item_feedback_list).loadImage(url)
                }
            }
        }
    }

    private fun ImageView.loadImage(url:String){
        // Undoes the INVISIBLE that convert set, but only for slots that actually receive a URL.
        if (this.visibility!=View.VISIBLE)this.visibility = View.VISIBLE
        Glide.with(this.context).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(this)
    }
}
