/*
 * Binds the dialog_sign_contract layout to typed fields: a CardView root holding cancel and
 * confirm buttons and seven text views (tv1 to tv4, car model, order id and vin). Callers get an
 * instance from inflate, which creates the tree, or from bind, which takes a tree already built;
 * both paths end in bind. bind checks each id in the order the fields are declared and builds the
 * object only if none is missing, so every field of an existing instance is set.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class DialogSignContractBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvVin;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private DialogSignContractBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCarModel,
      @NonNull TextView tvOrderId, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCarModel = tvCarModel;
    this.tvOrderId = tvOrderId;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without layout params from any
   * parent.
   */
  @NonNull
  public static DialogSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached unless attachToParent is true, so a caller that passes false can add the
    // root later itself.
    View root = inflater.inflate(R.layout.dialog_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignContractBinding bind(@NonNull View rootView) {
    // Shared by all lookups and read after the block only on the failure path.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // Cast last, after all views were found; a root that is not a CardView throws
      // ClassCastException here.
      return new DialogSignContractBinding((CardView) rootView, btnCancel, btnConfirm, tv1, tv2,
          tv3, tv4, tvCarModel, tvOrderId, tvVin);
    }
    // Example: if tv_order_id is absent, the lookups from btn_cancel through tv_car_model succeed,
    // the break leaves id at R.id.tv_order_id, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
