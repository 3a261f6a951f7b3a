/*
 * Stand-in for Android-PickerView's BasePickerView (the library isn't served here). The picker is
 * a plain Dialog: a title, "取消" and "确定" buttons, and a line showing the current choice, inside
 * a container that is a child of a FrameLayout. "确定" confirms the current choice (returnData)
 * and closes; "取消" (or a touch outside, when allowed) closes without confirming.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout container;
    private final TextView titleView;
    private final TextView valueView;
    protected final Button cancelButton;
    protected final Button submitButton;

    protected BasePickerView(Context context, String title, int titleBgColor, int cancelColor, int submitColor,
                             boolean outSideCancelable) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setTextColor(cancelColor);
        titleView = new TextView(context);
        titleView.setText(title == null ? "" : title);
        titleView.setGravity(Gravity.CENTER);
        submitButton = new Button(context);
        submitButton.setText("确定");
        submitButton.setTextColor(submitColor);
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submitButton);
        container.addView(bar);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        container.addView(valueView);
        dialog.setContentView(root);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dismiss(); }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
    }

    /** Reports the current choice to the listener, as the "确定" button does. */
    public abstract void returnData();

    protected void showValue(CharSequence text) { valueView.setText(text); }

    public CharSequence getShownValue() { return valueView.getText(); }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public boolean isShowing() { return dialog.isShowing(); }

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return container; }
}
