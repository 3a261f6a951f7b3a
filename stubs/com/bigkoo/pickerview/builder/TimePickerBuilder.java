/* Stand-in for Android-PickerView's TimePickerBuilder (the library isn't served here): collects the settings the app makes and builds a TimePickerView. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date, start, end;
    private boolean[] type;
    private String title = "";
    private int titleBgColor = Color.WHITE, cancelColor = Color.BLUE, submitColor = Color.BLUE;
    private int contentTextSize = 18, dividerColor, textColorOut, textColorCenter;
    private float lineSpacingMultiplier = 1.6f;
    private boolean centerLabel = true, dialog, outSideCancelable = true;
    private String[] labels;
    private int[] textXOffset;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { this.start = startDate; this.end = endDate; return this; }
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setLabel(String y, String m, String d, String h, String min, String s) { labels = new String[]{y, m, d, h, min, s}; return this; }
    public TimePickerBuilder setTextXOffset(int y, int m, int d, int h, int min, int s) { textXOffset = new int[]{y, m, d, h, min, s}; return this; }
    public TimePickerBuilder setTitleText(String title) { this.title = title; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { this.titleBgColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { this.cancelColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { this.submitColor = color; return this; }
    public TimePickerBuilder setContentTextSize(int size) { this.contentTextSize = size; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { this.lineSpacingMultiplier = m; return this; }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }
    public TimePickerBuilder setDividerColor(int color) { this.dividerColor = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { this.textColorOut = color; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { this.textColorCenter = color; return this; }
    public TimePickerBuilder isDialog(boolean isDialog) { this.dialog = isDialog; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { this.outSideCancelable = cancelable; return this; }

    /**
     * build passes on only date, range, type, title, colours and outside-cancel; it ignores
     * labels, text offsets, text size, line spacing, centre label, divider and text colours and
     * isDialog, all of which the library applies.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end, type, title, titleBgColor, cancelColor,
                submitColor, outSideCancelable);
    }
}
