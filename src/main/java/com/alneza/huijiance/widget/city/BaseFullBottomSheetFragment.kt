package com.alneza.huijiance.widget.city

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that opens fully expanded over the height its window gives it, less the top offset,
 * instead of stopping at the peek height; subclasses may size the window in their own onStart after
 * calling super.
 */
open class BaseFullBottomSheetFragment : BottomSheetDialogFragment() {
    private var topOffset = 0

    fun setTopOffset(offset: Int) {
        topOffset = offset
    }

    override fun onStart() {
        // The sheet view is looked up after super.onStart. When it is missing, nothing is changed.
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            // E.g. a 2000 px screen with an offset of 200 gives 1800. An offset of 0 or less fills
            // the parent.
            height = if (topOffset > 0) resources.displayMetrics.heightPixels - topOffset else ViewGroup.LayoutParams.MATCH_PARENT
        }
        BottomSheetBehavior.from(bottomSheet).apply {
            // With skipCollapsed, dragging down hides the sheet instead of stopping at the peek
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
