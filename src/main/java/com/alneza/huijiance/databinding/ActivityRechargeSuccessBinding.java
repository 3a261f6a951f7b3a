/*
 * Binds the activity_recharge_success layout, rooted at a LinearLayoutCompat, to fifteen typed
 * view references, among them three MaterialButtons and three ConstraintLayout Groups. Both
 * inflate overloads end in bind, which finds each view by id in a fixed order and builds the
 * binding only when all fifteen are present. The first missing view stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityRechargeSuccessBinding implements ViewBinding {
  /**
   * Layout root given to bind and returned by getRoot; all the public fields were found from it by
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnConfirmSignContract;

  @NonNull
  public final Group groupAuthenticate;

  @NonNull
  public final Group groupRecharge;

  @NonNull
  public final Group groupSignContract;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llSignContract;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeTip;

  /**
   * Private so that instances come only from bind, after all fifteen references have been checked
   * non-null.
   */
  private ActivityRechargeSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnConfirmSignContract, @NonNull Group groupAuthenticate,
      @NonNull Group groupRecharge, @NonNull Group groupSignContract, @NonNull ImageView iv1,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llSignContract, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvComplete,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnConfirmSignContract = btnConfirmSignContract;
    this.groupAuthenticate = groupAuthenticate;
    this.groupRecharge = groupRecharge;
    this.groupSignContract = groupSignContract;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.llSignContract = llSignContract;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvComplete = tvComplete;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeTip = tvRechargeTip;
  }

  /**
   * Returns the stored root unchanged on every call.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs as
    // its starting view.
    View root = inflater.inflate(R.layout.activity_recharge_success, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the code after it, with id holding the
    // failing resource id.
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

      id = R.id.btn_confirm_sign_contract;
      MaterialButton btnConfirmSignContract = rootView.findViewById(id);
      if (btnConfirmSignContract == null) {
        break missingId;
      }

      id = R.id.group_authenticate;
      // Each of the three Group lookups returns the ConstraintLayout helper itself, not the views
      // it references, and each Group must be present on its own.
      Group groupAuthenticate = rootView.findViewById(id);
      if (groupAuthenticate == null) {
        break missingId;
      }

      id = R.id.group_recharge;
      Group groupRecharge = rootView.findViewById(id);
      if (groupRecharge == null) {
        break missingId;
      }

      id = R.id.group_sign_contract;
      Group groupSignContract = rootView.findViewById(id);
      if (groupSignContract == null) {
        break missingId;
      }

      id = R.id.iv_1;
      // The declared class must match the layout's view, since findViewById's generic result is
      // cast on assignment and a mismatch throws ClassCastException.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sign_contract;
      LinearLayoutCompat llSignContract = rootView.findViewById(id);
      if (llSignContract == null) {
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

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = rootView.findViewById(id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast fails with ClassCastException
      // unless the layout's root is a LinearLayoutCompat.
      return new ActivityRechargeSuccessBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          btnConfirmSignContract, groupAuthenticate, groupRecharge, groupSignContract, iv1, ivBack,
          llSignContract, tv1, tv2, tv3, tvComplete, tvRechargeAmount, tvRechargeTip);
    }
    // Example: if group_recharge is missing, btn_cancel through group_authenticate are found, id
    // is R.id.group_recharge, and getResourceName yields a name of the form
    // package:id/group_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
