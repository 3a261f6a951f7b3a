/*
 * Binds the order-cancellation layout, whose root is a NestedScrollView, to typed fields: two
 * MaterialButtons, one EditText, eighteen TextViews and four plain Views. The inflate overloads
 * build the hierarchy from R.layout.activity_my_order_cancel and pass it to bind. bind looks up
 * all 25 children by id in field order and stops at the first one that is absent. Only when every
 * lookup succeeds does it call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityMyOrderCancelBinding implements ViewBinding {
  /**
   * Both the value getRoot returns and the view bind casts; no other field refers to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Typed as EditText, so the view with id et_reason must be an EditText or a subclass. Otherwise
   * bind throws ClassCastException at the lookup rather than the missing-view exception.
   */
  @NonNull
  public final EditText etReason;

  /**
   * The same type rule holds for every TextView field: a view found under its id but of another
   * type fails in bind with ClassCastException.
   */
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
  public final TextView tv8;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCopyOrderId;

  @NonNull
  public final TextView tvCopyVinCode;

  @NonNull
  public final TextView tvInputCountReason;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSetMealAmount;

  @NonNull
  public final TextView tvSetMealName;

  @NonNull
  public final TextView tvTrafficServiceCost;

  @NonNull
  public final TextView tvVinCode;

  /**
   * Declared as plain View, so any view type under ids v_1 to v_4 satisfies bind; only their
   * presence is checked.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * parameters follow the field order.
   */
  private ActivityMyOrderCancelBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull EditText etReason, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tvCarModel,
      @NonNull TextView tvCopyOrderId, @NonNull TextView tvCopyVinCode,
      @NonNull TextView tvInputCountReason, @NonNull TextView tvOrderId,
      @NonNull TextView tvPayAmount, @NonNull TextView tvSetMealAmount,
      @NonNull TextView tvSetMealName, @NonNull TextView tvTrafficServiceCost,
      @NonNull TextView tvVinCode, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCarModel = tvCarModel;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvCopyVinCode = tvCopyVinCode;
    this.tvInputCountReason = tvInputCountReason;
    this.tvOrderId = tvOrderId;
    this.tvPayAmount = tvPayAmount;
    this.tvSetMealAmount = tvSetMealAmount;
    this.tvSetMealName = tvSetMealName;
    this.tvTrafficServiceCost = tvTrafficServiceCost;
    this.tvVinCode = tvVinCode;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached hierarchy that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.activity_my_order_cancel, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, buttons first and v_4 last. If et_reason and tv_pay_amount are
      // both absent, the block exits at et_reason after three lookups, and only that name appears
      // in the message.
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

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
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

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_id;
      TextView tvCopyOrderId = rootView.findViewById(id);
      if (tvCopyOrderId == null) {
        break missingId;
      }

      id = R.id.tv_copy_vin_code;
      TextView tvCopyVinCode = rootView.findViewById(id);
      if (tvCopyVinCode == null) {
        break missingId;
      }

      id = R.id.tv_input_count_reason;
      TextView tvInputCountReason = rootView.findViewById(id);
      if (tvInputCountReason == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_amount;
      TextView tvSetMealAmount = rootView.findViewById(id);
      if (tvSetMealAmount == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = rootView.findViewById(id);
      if (tvSetMealName == null) {
        break missingId;
      }

      id = R.id.tv_traffic_service_cost;
      TextView tvTrafficServiceCost = rootView.findViewById(id);
      if (tvTrafficServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = rootView.findViewById(id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all 25 lookups pass, so a root of another
      // type is reported only when no child is missing.
      return new ActivityMyOrderCancelBinding((NestedScrollView) rootView, btnCancel, btnConfirm,
          etReason, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvCarModel, tvCopyOrderId, tvCopyVinCode,
          tvInputCountReason, tvOrderId, tvPayAmount, tvSetMealAmount, tvSetMealName,
          tvTrafficServiceCost, tvVinCode, v1, v2, v3, v4);
    }
    // getResourceName gives a name of the form package:id/entry for the message. The exception
    // type is NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
