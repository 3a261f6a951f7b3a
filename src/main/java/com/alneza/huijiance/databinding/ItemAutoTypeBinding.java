/*
 * Wraps the item_auto_type layout, whose root is itself the single bound TextView: bind checks it
 * for null, casts it, and stores the same object as both the root and tvType. Both inflate
 * overloads end in bind.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemAutoTypeBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvType;

    @NonNull
    public static ItemAutoTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAutoTypeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; attaching is done by addView below,
        // so the item, not the parent, reaches bind, and a true flag with a null parent throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_auto_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoTypeBinding bind(@NonNull View rootView) {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // The cast throws ClassCastException if the root is not a TextView, and tvType is the
            // very same object as rootView.
            TextView tvType = (TextView)rootView;

      return new ItemAutoTypeBinding((TextView) rootView, tvType);
      }

    private ItemAutoTypeBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
        }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
        }

  }
