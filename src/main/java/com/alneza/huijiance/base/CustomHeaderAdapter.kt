package com.alneza.huijiance.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alneza.huijiance.databinding.LayoutTitleBinding
import com.alneza.huijiance.util.LoadingHelper

/**
 * The title bar (layout_title) shown as a [LoadingHelper] decor header: [title] in the middle and
 * [onBackClick] on the back button.
 */
class CustomHeaderAdapter(
    private val onBackClick: View.OnClickListener,
    private val title: String
) : LoadingHelper.Adapter<CustomHeaderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(LayoutTitleBinding.inflate(inflater, parent, false))

    /**
     * The title and listener are fixed at construction, and both are applied again every time the
     * holder is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder) {
        holder.binding.tvTitle.text = title
        holder.binding.ivBack.setOnClickListener(onBackClick)
    }

    /**
     * Keeps the binding so onBindViewHolder can reach tvTitle and ivBack.
     */
    class ViewHolder(val binding: LayoutTitleBinding) : LoadingHelper.ViewHolder(binding.root)
}
