/*
 * Inflates layout_empty for LoadingHelper and returns it unattached, leaving the caller to add it
 * to a parent. Binding does nothing because the layout has no per-use data.
 */
package com.alneza.huijiance.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alneza.huijiance.databinding.LayoutEmptyBinding
import com.alneza.huijiance.util.LoadingHelper

/**
 * The empty state view (layout_empty) for [LoadingHelper].
 */
class EmptyAdapter : LoadingHelper.Adapter<EmptyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(LayoutEmptyBinding.inflate(inflater, parent, false))

    /**
     * Empty on purpose: the view is static and nothing changes between uses.
     */
    override fun onBindViewHolder(holder: ViewHolder) {}

    class ViewHolder(val binding: LayoutEmptyBinding) : LoadingHelper.ViewHolder(binding.root)
}
