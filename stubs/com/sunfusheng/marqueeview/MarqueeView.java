/*
 * Stand-in for sunfusheng's MarqueeView (the library isn't served here): a ViewFlipper that shows
 * one TextView per message and flips through them; position is the message shown, and a tap
 * reports it. startWithList takes any list (the app hands it strings): CharSequences are shown
 * as they are, other items by toString().
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<Object> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) { this(context, null); }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<?> list) {
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (list == null) return;
        messages.addAll(list);
        for (int i = 0; i < messages.size(); i++) {
            final int position = i;
            Object m = messages.get(i);
            final TextView tv = new TextView(getContext());
            tv.setText(m instanceof CharSequence ? (CharSequence) m : String.valueOf(m));
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position, tv);
                }
            });
            addView(tv);
        }
        if (messages.size() > 1) startFlipping();
    }

    public List<Object> getMessages() { return new ArrayList<>(messages); }

    public int getPosition() { return getChildCount() == 0 ? 0 : getDisplayedChild(); }

    public void setOnItemClickListener(OnItemClickListener listener) { this.onItemClickListener = listener; }
}
