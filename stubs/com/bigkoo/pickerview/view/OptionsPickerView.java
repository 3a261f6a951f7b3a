/*
 * Stand-in for Android-PickerView's OptionsPickerView (the library isn't served here): one or two
 * linked option lists, the current choice (setSelectOptions, as turning the wheels would) shown
 * by name (IPickerViewData's text, else toString), and reported on confirm.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private int option1, option2;
    private int wanted1, wanted2; // as the library, a choice set before the lists is kept for them

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleBgColor,
                             int cancelColor, int submitColor, boolean outSideCancelable) {
        super(context, title, titleBgColor, cancelColor, submitColor, outSideCancelable);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) { setPicker(options1Items, null); }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1 = options1Items;
        this.options2 = options2Items;
        setSelectOptions(wanted1, wanted2);
    }

    public void setSelectOptions(int option1) { setSelectOptions(option1, 0); }

    public void setSelectOptions(int option1, int option2) {
        wanted1 = option1;
        wanted2 = option2;
        this.option1 = clamp(option1, options1 == null ? 0 : options1.size());
        List<T> second = secondList();
        this.option2 = clamp(option2, second == null ? 0 : second.size());
        StringBuilder text = new StringBuilder();
        if (options1 != null && !options1.isEmpty()) text.append(name(options1.get(this.option1)));
        if (second != null && !second.isEmpty()) text.append(' ').append(name(second.get(this.option2)));
        showValue(text);
    }

    public int getOption1() { return option1; }

    public int getOption2() { return option2; }

    @Override
    public void returnData() {
        if (listener != null) listener.onOptionsSelect(option1, option2, 0, submitButton);
    }

    private List<T> secondList() {
        if (options2 == null || option1 >= options2.size()) return null;
        return options2.get(option1);
    }

    private static int clamp(int i, int size) { return size == 0 ? 0 : Math.max(0, Math.min(size - 1, i)); }

    private static String name(Object o) {
        return o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
    }
}
