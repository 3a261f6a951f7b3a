/*
 * Binds the activity_recharge layout, whose root is a LinearLayoutCompat, to twenty typed view
 * references: a button, an EditText, an ImageFilterView, an ImageView, two RecyclerViews, twelve
 * TextViews and two plain Views. Both inflate overloads end in bind, which checks the ids one at a
 * time in a fixed order and calls the private constructor only when none is missing. The first
 * missing id stops the checks and is reported by its resource name in a NullPointerException, so
 * only one absent view is reported per failure.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the twenty public fields were all found from it by
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBlance;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * arguments are stored in declaration order.
   */
  private ActivityRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRecharge, @NonNull EditText etRechargeAmount,
      @NonNull ImageFilterView ifv1, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvPaymentMethod, @NonNull RecyclerView rvRecharge, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvAccount,
      @NonNull TextView tvBill, @NonNull TextView tvBlance, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etRechargeAmount = etRechargeAmount;
    this.ifv1 = ifv1;
    this.ivBack = ivBack;
    this.rvPaymentMethod = rvPaymentMethod;
    this.rvRecharge = rvRecharge;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAccount = tvAccount;
    this.tvBill = tvBill;
    this.tvBlance = tvBlance;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the same LinearLayoutCompat on every call, so a change to the layout's root type must
   * be matched here and in the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Requires a non-null parent when true; a null parent reaches addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    // Every break leaves id set to the lookup that failed, and the code after the block turns it
    // into a resource name.
    missingId: {
      id = R.id.btn_recharge;
      MaterialButton btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.et_recharge_amount;
      // An EditText is required here; if the layout used a different class under this id, the
      // assignment would throw ClassCastException rather than take the null path.
      EditText etRechargeAmount = rootView.findViewById(id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.ifv_1;
      ImageFilterView ifv1 = rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      // The two RecyclerViews have separate ids, so both must exist; finding one does not satisfy
      // the other.
      RecyclerView rvPaymentMethod = rootView.findViewById(id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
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

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_blance;
      TextView tvBlance = rootView.findViewById(id);
      if (tvBlance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The last check; getting past it means all twenty references are non-null.
      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayoutCompat root; a layout whose root is any other
      // type throws ClassCastException here.
      return new ActivityRechargeBinding((LinearLayoutCompat) rootView, btnRecharge, etRechargeAmount,
          ifv1, ivBack, rvPaymentMethod, rvRecharge, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvAccount,
          tvBill, tvBlance, tvRechargeAmount, tvTitle, v1, v2);
    }
    // Example: if tv_bill is absent, the fifteen lookups before it succeed, id equals
    // R.id.tv_bill, and the message ends with a name of the form package:id/tv_bill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
