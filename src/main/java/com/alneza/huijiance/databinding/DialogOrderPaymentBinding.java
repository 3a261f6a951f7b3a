/*
 * Binds the dialog_order_payment layout, whose root is a ConstraintLayout, to one MaterialButton,
 * ten TextViews and one plain View, each held in a public final field. inflate builds the tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind. bind can
 * also be called on its own for an existing tree. It checks the twelve children in a fixed order
 * and builds the object only when all of them are present, so every field stays non-null for the
 * object's lifetime.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class DialogOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view under this id must be a MaterialButton or a subclass; any
   * other type makes bind throw ClassCastException at the lookup instead of returning.
   */
  @NonNull
  public final MaterialButton btnCancelDialogOrderPayment;

  @NonNull
  public final TextView tvConfirmDialogOrderPayment;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPaymentAmountDialogOrderPayment;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPriceDialogOrderPayment;

  @NonNull
  public final TextView tvPriceUnitDialogOrderPayment;

  @NonNull
  public final TextView tvTitleDialogOrderPayment;

  @NonNull
  public final View v1;

  /**
   * Takes the views in the same order as bind's lookups and stores them unchanged; it is private,
   * so bind's null checks always run before it.
   */
  private DialogOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelDialogOrderPayment,
      @NonNull TextView tvConfirmDialogOrderPayment, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvPaymentAmountDialogOrderPayment,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPriceDialogOrderPayment,
      @NonNull TextView tvPriceUnitDialogOrderPayment, @NonNull TextView tvTitleDialogOrderPayment,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btnCancelDialogOrderPayment = btnCancelDialogOrderPayment;
    this.tvConfirmDialogOrderPayment = tvConfirmDialogOrderPayment;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPaymentAmountDialogOrderPayment = tvPaymentAmountDialogOrderPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPriceDialogOrderPayment = tvPriceDialogOrderPayment;
    this.tvPriceUnitDialogOrderPayment = tvPriceUnitDialogOrderPayment;
    this.tvTitleDialogOrderPayment = tvTitleDialogOrderPayment;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the manual addView below does so only on request, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_order_payment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then not be null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the button is checked
      // first, so its absence hides any later gaps.
      id = R.id.btn_cancel_dialog_order_payment;
      MaterialButton btnCancelDialogOrderPayment = rootView.findViewById(id);
      if (btnCancelDialogOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_confirm_dialog_order_payment;
      TextView tvConfirmDialogOrderPayment = rootView.findViewById(id);
      if (tvConfirmDialogOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount_dialog_order_payment;
      TextView tvPaymentAmountDialogOrderPayment = rootView.findViewById(id);
      if (tvPaymentAmountDialogOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_price_dialog_order_payment;
      TextView tvPriceDialogOrderPayment = rootView.findViewById(id);
      if (tvPriceDialogOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_dialog_order_payment;
      TextView tvPriceUnitDialogOrderPayment = rootView.findViewById(id);
      if (tvPriceUnitDialogOrderPayment == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_order_payment;
      TextView tvTitleDialogOrderPayment = rootView.findViewById(id);
      if (tvTitleDialogOrderPayment == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast assumes the outermost view is a ConstraintLayout; a different root type throws
      // ClassCastException here after all twelve lookups have succeeded.
      return new DialogOrderPaymentBinding((ConstraintLayout) rootView,
          btnCancelDialogOrderPayment, tvConfirmDialogOrderPayment, tvCoupon, tvCouponTitle,
          tvDiscount, tvDiscountTitle, tvPaymentAmountDialogOrderPayment, tvPaymentMethod,
          tvPriceDialogOrderPayment, tvPriceUnitDialogOrderPayment, tvTitleDialogOrderPayment, v1);
    }
    // If the first nine lookups succeed and tv_price_unit_dialog_order_payment is absent, id holds
    // that constant at the break and the message ends in its full resource name;
    // tv_title_dialog_order_payment and v_1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
