/*
 * Binds delivery process steps into a vertical timeline list. Each row shows a step name and its
 * time. The row's position decides which dot icon it uses and which connector lines show: the
 * first row gets the light dot and no upper line, and every other row gets the dark dot. The last
 * row also hides its lower line.
 */
package com.alneza.huijiance.ui.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R
import com.alneza.huijiance.data.ProcessResponse

internal
class OrderDeliverAdapter: BaseQuickAdapter<ProcessResponse, BaseViewHolder>(R.layout.item_order_deliver) {
	
	override fun convert(holder: BaseViewHolder, item: ProcessResponse) {
		when (holder.layoutPosition) {
			0 -> {
				holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_guide_point_light)
				holder.getView<View>(R.id.view_line_up).visibility = View.INVISIBLE
				holder.getView<View>(R.id.view_line_down).visibility = View.VISIBLE
			}
			
			else -> {
				holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.ic_guide_point_dark)
				holder.getView<View>(R.id.view_line_up).visibility = View.VISIBLE
				holder.getView<View>(R.id.view_line_down).visibility = View.VISIBLE
				
				// With a single item, position 0 takes the first branch, so that row keeps its
				// lower line visible.
				if (holder.layoutPosition == data.size - 1)
					holder.getView<View>(R.id.view_line_down).visibility = View.INVISIBLE
			}
		}
		
		
		holder.getView<TextView>(R.id.tv_deliver_step).text = item.processName
		holder.getView<TextView>(R.id.tv_deliver_time).text = item.processTime
	}
}
