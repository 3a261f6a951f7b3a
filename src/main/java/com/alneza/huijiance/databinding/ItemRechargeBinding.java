/*
 * Inflates the item_recharge layout and holds its MaterialButton and selection image beside the
 * ConstraintLayout root. Each inflate overload goes through bind, which checks both ids in order
 * and builds the holder only when both are found. A missing view stops the lookups and raises a
 * NullPointerException naming its id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRechargeValue;

  @NonNull
  public final ImageView ivSelect;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRechargeValue, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.btnRechargeValue = btnRechargeValue;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so the addView below is the only
    // attach and happens at most once.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById returns whatever type the layout holds under this id; assigning it to
      // MaterialButton throws ClassCastException if the view there is not one.
      id = R.id.btn_recharge_value;
      MaterialButton btnRechargeValue = rootView.findViewById(id);
      if (btnRechargeValue == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new ItemRechargeBinding((ConstraintLayout) rootView, btnRechargeValue, ivSelect);
    }
    // If btn_recharge_value is missing, iv_select is never searched and the message names
    // btn_recharge_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
