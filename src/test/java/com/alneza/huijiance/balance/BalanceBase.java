package com.alneza.huijiance.balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;

/** What the balance tests share: tapping a list's row. */
abstract class BalanceBase extends AppTest {

    /** Taps the row at position as a person would (laying the list out first if needed). */
    protected static void clickRow(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        h.itemView.performClick();
        settle(100);
    }
}
