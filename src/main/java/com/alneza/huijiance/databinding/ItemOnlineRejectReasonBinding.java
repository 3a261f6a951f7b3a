/*
 * Binds the item_online_reject_reason layout, whose root is a LinearLayout, to typed references
 * for two TextViews and exposes the root a second time as llTabTitle. The inflate overloads
 * inflate the layout and end in bind, which resolves tv_item and then tv_reason and throws with
 * the first missing id's name.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemOnlineRejectReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root rather than by id, so no lookup can
     * fail for it and getRoot() == llTabTitle holds.
     */
    @NonNull
    public final LinearLayout llTabTitle;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvReason;

    private ItemOnlineRejectReasonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTabTitle, @NonNull TextView tvItem, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.llTabTitle = llTabTitle;
        this.tvItem = tvItem;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlineRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlineRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.item_online_reject_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlineRejectReasonBinding bind(@NonNull View rootView) {
        // The root layout itself is the llTabTitle view
        LinearLayout llTabTitle = (LinearLayout) rootView;

        int id;
        // Only the two text views are checked; the root cast already ran, so a root that is not a
        // LinearLayout throws ClassCastException before any id is looked up.
        missingId: {
            id = R.id.tv_item;
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            return new ItemOnlineRejectReasonBinding((LinearLayout) rootView, llTabTitle, tvItem,
                    tvReason);
        }
        // id still holds the failed lookup, for example R.id.tv_reason when tv_item was found but
        // tv_reason was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
