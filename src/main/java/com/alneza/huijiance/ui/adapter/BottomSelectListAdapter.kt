/*
 * Shows a plain list of strings for a bottom selection sheet, one label per row, with the divider
 * hidden under the last row.
 */
package com.alneza.huijiance.ui.adapter

import android.view.View

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.R

class BottomSelectListAdapter(@LayoutRes layoutResId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type_item_vehicle_nature, item)

        // The last row hides its divider line
        if (getItemPosition(item)+1 == data.size) {
            // The position is found by value. For example, with 3 items the third has index 2, and
            // 2+1 equals the size 3.
            holder.itemView.findViewById<View>(R.id.view_guide_line_item_vehicle_nature).visibility = View.INVISIBLE
        }
    }

}
