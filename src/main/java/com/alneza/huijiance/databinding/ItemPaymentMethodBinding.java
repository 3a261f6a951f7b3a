/*
 * Inflates the item_payment_method layout and holds its two image views and one text view as
 * public final fields. Either inflate overload builds the tree and hands the root to bind, which
 * finds each child by id in a fixed order and calls the private constructor only when all three
 * exist. The root must be a ConstraintLayout because bind casts it. A missing child ends in a
 * NullPointerException that carries the resource name of the first id not found.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPaymentMethod;

  @NonNull
  public final ImageView ivSelectedItemPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPaymentMethod, @NonNull ImageView ivSelectedItemPaymentMethod,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ivItemPaymentMethod = ivItemPaymentMethod;
    this.ivSelectedItemPaymentMethod = ivSelectedItemPaymentMethod;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // below, after the parent has shaped its layout params.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Checks run in field order and stop at the first null, so later ids are not searched once one
    // fails.
    missingId: {
      id = R.id.iv_item_payment_method;
      ImageView ivItemPaymentMethod = rootView.findViewById(id);
      if (ivItemPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_selected_item_payment_method;
      ImageView ivSelectedItemPaymentMethod = rootView.findViewById(id);
      if (ivSelectedItemPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, ivItemPaymentMethod,
          ivSelectedItemPaymentMethod, tvPaymentMethod);
    }
    // id holds the value set just before the break; for example, a layout lacking only
    // tv_payment_method reports that id, because both image lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
