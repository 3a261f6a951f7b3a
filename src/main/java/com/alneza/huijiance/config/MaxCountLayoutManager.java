package com.alneza.huijiance.config;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose wrap-content height stops growing after maxCount rows;
 * further rows scroll. A maxCount of 0 or less leaves the height unlimited.
 */
public class MaxCountLayoutManager extends LinearLayoutManager {

    private int maxCount = -1;

    public MaxCountLayoutManager(Context context) {
        super(context);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Re-measures at once so the new limit applies without waiting for a data change.
        requestLayout();
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        int maxHeight = getMaxHeight();
        // The cap applies only when the rows would be taller than it; shorter content keeps its
        // natural height.
        if (maxHeight > 0 && maxHeight < childrenBounds.height()) {
            int width = chooseSize(wSpec,
                    childrenBounds.width() + getPaddingLeft() + getPaddingRight(), getMinimumWidth());
            // Padding goes on top of the capped row height, and chooseSize still lets an EXACTLY
            // height spec override the result.
            int height = chooseSize(hSpec,
                    maxHeight + getPaddingTop() + getPaddingBottom(), getMinimumHeight());
            setMeasuredDimension(width, height);
        } else {
            super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
        }
    }

    /** The height of maxCount rows, each as tall as the first row with its margins. */
    private int getMaxHeight() {
        if (maxCount <= 0 || getChildCount() == 0) {
            return -1;
        }
        View child = getChildAt(0);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // All rows are assumed as tall as the first. Example: a 48 px row with 8 px top and bottom
        // margins and maxCount 3 gives (48 + 16) * 3 = 192 px.
        int rowHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
        return rowHeight * maxCount;
    }
}
