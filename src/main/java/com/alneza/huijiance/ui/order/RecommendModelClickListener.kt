/*
 * Handles taps on recommended vehicle models: an entry with a non-empty model code is shown in the
 * model field and marked as selected in the adapter, while entries without a code are ignored.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alneza.huijiance.data.RecommendModelsEntity
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding

internal class RecommendModelClickListener(private val recommendAdapter: RecommendModelsAdapter,
                                  private val binding: ActivityInputOrderInfoBinding,
                                  private val activity: InputOrderActivity,
                                  private val savedInstanceState: Bundle?) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.data[position] as RecommendModelsEntity
        if (entity.modelCode.isNotEmpty()) {
            binding.tvModelType.text = entity.modelName
            // The code goes into the tag, which the payment listener reads as the order's model
            // code.
            binding.tvModelType.tag = entity.modelCode
            recommendAdapter.selectIndex = position
            // A full refresh rebinds every row, so each one can reflect the new selected index.
            recommendAdapter.notifyDataSetChanged()
        }
    }

}
