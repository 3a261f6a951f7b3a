/*
 * Stand-in for Android-PickerView's TimePickerView (the library isn't served here): holds the
 * chosen time, kept within the range, shows it in the fields the type enables, and reports it on
 * confirm. setDate changes the choice, as turning the wheels would.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start, end;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          boolean[] type, String title, int titleBgColor, int cancelColor, int submitColor,
                          boolean outSideCancelable) {
        super(context, title, titleBgColor, cancelColor, submitColor, outSideCancelable);
        this.listener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.start = start;
        this.end = end;
        setDate(date);
    }

    public void setDate(Calendar date) {
        Calendar c = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        if (start != null && c.before(start)) c = (Calendar) start.clone();
        if (end != null && c.after(end)) c = (Calendar) end.clone();
        selected.setTimeInMillis(c.getTimeInMillis());
        String[] parts = {"yyyy年", "MM月", "dd日", " HH时", "mm分", "ss秒"};
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < parts.length && i < type.length; i++) if (type[i]) pattern.append(parts[i]);
        showValue(new SimpleDateFormat(pattern.toString().trim(), Locale.CHINA).format(selected.getTime()));
    }

    public Calendar getSelectedDate() { return (Calendar) selected.clone(); }

    @Override
    public void returnData() {
        // The view reported is the submit button, where the library reports the view given to
        // show(View).
        if (listener != null) listener.onTimeSelect(selected.getTime(), submitButton);
    }
}
