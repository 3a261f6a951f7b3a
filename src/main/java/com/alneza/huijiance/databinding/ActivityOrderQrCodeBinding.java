/*
 * Gives typed access to the four views of the order QR code layout. inflate builds the tree from
 * R.layout.activity_order_qr_code and passes its root to bind. bind locates the save button, two
 * image views and a text view by id, then the private constructor stores them along with the
 * ConstraintLayout root.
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

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityOrderQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveQrCode;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tv1;

  /**
   * Only bind calls this, and only after each view was found, so no field is ever null.
   */
  private ActivityOrderQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveQrCode, @NonNull ImageFilterView iv1,
      @NonNull ImageView ivQrCode, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnSaveQrCode = btnSaveQrCode;
    this.iv1 = iv1;
    this.ivQrCode = ivQrCode;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root element have no parent to resolve against
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the returned root as the inflated
    // layout itself. A true attachToParent with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order, and the first missing one stops the search and is the one
      // reported.
      id = R.id.btn_save_qr_code;
      MaterialButton btnSaveQrCode = (MaterialButton) rootView.findViewById(id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageFilterView iv1 = (ImageFilterView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityOrderQrCodeBinding((ConstraintLayout) rootView, btnSaveQrCode, iv1,
          ivQrCode, tv1);
    }
    // Converts the failing id to its resource name for the message, because the raw integer would
    // be unreadable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
