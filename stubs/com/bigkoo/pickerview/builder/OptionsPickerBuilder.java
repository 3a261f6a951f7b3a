/* Stand-in for Android-PickerView's OptionsPickerBuilder (the library isn't served here): collects the settings the app makes and builds an OptionsPickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int cancelColor = Color.BLUE, submitColor = Color.BLUE, dividerColor, textColorOut, textColorCenter;
    private int itemVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean outSideCancelable = true, centerLabel;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { this.outSideCancelable = cancelable; return this; }
    public OptionsPickerBuilder setTitleText(String title) { this.title = title; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { this.lineSpacingMultiplier = m; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { this.dividerColor = color; return this; }
    public OptionsPickerBuilder setTextColorOut(int color) { this.textColorOut = color; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { this.textColorCenter = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { this.cancelColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { this.submitColor = color; return this; }
    public OptionsPickerBuilder setItemVisibleCount(int count) { this.itemVisibleCount = count; return this; }
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }

    /**
     * build passes on only the title, cancel and submit colours and outside-cancel; it ignores
     * line spacing, divider and text colours, visible count and centre label, unlike the library,
     * which applies them to the wheels.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, Color.WHITE, cancelColor, submitColor, outSideCancelable);
    }
}
