/*
 * Inflates the item_reject_reason layout, whose root is itself the text view, so the root and
 * tvReason reference the same object. bind performs no child lookup; it checks for null and casts
 * the root.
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

public final class ItemRejectReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReason;

  private ItemRejectReasonBinding(@NonNull TextView rootView, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectReasonBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind makes no findViewById call that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both this field and the root come from the same cast, so a root that is not a TextView
    // throws ClassCastException.
    TextView tvReason = (TextView) rootView;

    return new ItemRejectReasonBinding((TextView) rootView, tvReason);
  }
}
