/*
 * Inflates layout_loading for LoadingHelper and returns it unattached, leaving the caller to add
 * it to a parent. Binding does nothing because the layout has no per-use data.
 */
package com.alneza.huijiance.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alneza.huijiance.databinding.LayoutLoadingBinding
import com.alneza.huijiance.util.LoadingHelper

/**
 * The loading state view (layout_loading) for [LoadingHelper].
 */
class LoadingAdapter : LoadingHelper.Adapter<LoadingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(LayoutLoadingBinding.inflate(inflater, parent, false))

    /**
     * Empty on purpose: the loading view is static and nothing changes between uses.
     */
    override fun onBindViewHolder(holder: ViewHolder) {}

    class ViewHolder(val binding: LayoutLoadingBinding) : LoadingHelper.ViewHolder(binding.root)
}
