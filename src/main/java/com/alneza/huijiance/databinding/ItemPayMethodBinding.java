/*
 * Inflates the item_pay_method layout and keeps direct references to its four named child views,
 * so callers use fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind, which looks each child up by id and passes them to the private constructor. The root view
 * is cast to ConstraintLayout, so the layout's top element must be one. If an id is absent, bind
 * throws a NullPointerException naming the first id it failed to find.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

/**
 * Immutable holder: every field is final and is assigned once by the private constructor, which
 * only bind calls.
 */
public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ifvStroke;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvPaymentName;

  private ItemPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ifvStroke, @NonNull ImageView ivPaymentMethod,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.ifvStroke = ifvStroke;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivSelectStatus = ivSelectStatus;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the returned root detached and without parent-derived layout
    // params; the caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so a non-null
    // parent only supplies layout params here; adding happens on the next lines, and the root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ifv_stroke;
      ImageFilterView ifvStroke = rootView.findViewById(id);
      if (ifvStroke == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = rootView.findViewById(id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = rootView.findViewById(id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      return new ItemPayMethodBinding((ConstraintLayout) rootView, ifvStroke, ivPaymentMethod,
          ivSelectStatus, tvPaymentName);
    }
    // Reached only through a break, so id still holds the lookup that failed; if iv_payment_method
    // is missing, ifv_stroke already passed and the message carries iv_payment_method's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
