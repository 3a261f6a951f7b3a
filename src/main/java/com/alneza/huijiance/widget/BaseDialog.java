package com.alneza.huijiance.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that shows one layout in the given theme. The layout is set in the constructor, so the
 * caller can look up and fill its views (message, cancel, divider) before the dialog is shown.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        // Set before show(), so the layout's views can be found right after construction.
        setContentView(layoutRes);
    }
}
