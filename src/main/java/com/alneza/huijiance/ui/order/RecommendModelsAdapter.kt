package com.alneza.huijiance.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.RecommendModelsEntity

/**
 * 推荐车型适配器
 */
internal
class RecommendModelsAdapter: BaseQuickAdapter<RecommendModelsEntity, BaseViewHolder>(R.layout.item_basic_info_2_recommend_models) {

	/**
	 * -1 means no row is selected, since no adapter position matches it.
	 */
	private var mSelectIndex = -1

	/**
	 * Whether a tap may select a row; the order screen turns it on only in batch mode.
	 */
	var isEnable = false
	
	/**
	 * The setter does not refresh rows; the caller must notify the adapter to redraw the check
	 * marks.
	 */
	var selectIndex: Int
		get() = mSelectIndex
		set(selectIndex) {
			mSelectIndex = selectIndex
		}
	
	override fun convert(holder: BaseViewHolder, item: RecommendModelsEntity) {
		holder.setText(R.id.tv_car_model_name, item.modelName)
			.setImageResource(R.id.iv_select,
				if (mSelectIndex == holder.absoluteAdapterPosition) R.mipmap.ic_select
				else R.mipmap.ic_white_un_select)
	}
}
