/*
 * Stand-in for Android-PickerView's OptionsPickerView (the library isn't served here): one or two
 * linked option lists, each a "wheel" line showing its current option by name (IPickerViewData's
 * text, else toString) that a tap turns to the next option; setSelectOptions sets the choice, and
 * confirm reports it.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private int option1, option2;
    private int wanted1, wanted2; // as the library, a choice set before the lists is kept for them
    private final TextView wheel1, wheel2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleBgColor,
                             int cancelColor, int submitColor, boolean outSideCancelable) {
        super(context, title, titleBgColor, cancelColor, submitColor, outSideCancelable);
        this.listener = listener;
        wheel1 = new TextView(context);
        wheel2 = new TextView(context);
        getDialogContainerLayout().addView(wheel1);
        getDialogContainerLayout().addView(wheel2);
        wheel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { setSelectOptions(option1 + 1 < size(options1) ? option1 + 1 : 0, 0); }
        });
        wheel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { setSelectOptions(option1, option2 + 1 < size(secondList()) ? option2 + 1 : 0); }
        });
    }

    public void setPicker(List<T> options1Items) { setPicker(options1Items, null); }

    /**
     * Unlike the library, this stub has no three-list overload, so a third level can't be set.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        setSelectOptions(wanted1, wanted2);
    }

    public void setSelectOptions(int option1) { setSelectOptions(option1, 0); }

    public void setSelectOptions(int option1, int option2) {
        wanted1 = option1;
        wanted2 = option2;
        this.option1 = clamp(option1, size(options1));
        List<T> second = secondList();
        this.option2 = clamp(option2, size(second));
        wheel1.setText(size(options1) == 0 ? "" : name(options1.get(this.option1)));
        wheel2.setText(size(second) == 0 ? "" : name(second.get(this.option2)));
        wheel2.setVisibility(second == null ? View.GONE : View.VISIBLE);
    }

    public int getOption1() { return option1; }

    public int getOption2() { return option2; }

    @Override
    public void returnData() {
        // The third index is always 0 here. The view reported is the submit button, where the
        // library reports the view given to show(View).
        if (listener != null) listener.onOptionsSelect(option1, option2, 0, submitButton);
    }

    private List<T> secondList() {
        if (options2 == null || option1 >= options2.size()) return null;
        return options2.get(option1);
    }

    private static int size(List<?> list) { return list == null ? 0 : list.size(); }

    private static int clamp(int i, int size) { return size == 0 ? 0 : Math.max(0, Math.min(size - 1, i)); }

    private static String name(Object o) {
        return o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
    }
}
