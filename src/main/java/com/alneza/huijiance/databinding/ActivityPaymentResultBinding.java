/*
 * Collects the eleven child views of the payment-result layout, plus its ConstraintLayout root,
 * into one object. inflate builds the tree from R.layout.activity_payment_result and calls bind.
 * bind resolves each id in a fixed order and constructs the binding only when none is missing.
 * Otherwise it throws with the name of the first missing id. The fields are final and set once.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass placed under this id in the layout passes the
   * cast. The same holds for the other two btn fields.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btnContinueInputOrder;

  @NonNull
  public final TextView btnPreviewOrder;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so code toggling those views one at a time can be overridden by it.
   */
  @NonNull
  public final Group groupOnlinePermission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPaymentSuccessDesc;

  @NonNull
  public final ImageFilterView view1;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private ActivityPaymentResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btnContinueInputOrder, @NonNull TextView btnPreviewOrder,
      @NonNull ConstraintLayout cl1, @NonNull Group groupOnlinePermission,
      @NonNull ImageView ivBack, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvPaymentSuccessDesc, @NonNull ImageFilterView view1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnContinueInputOrder = btnContinueInputOrder;
    this.btnPreviewOrder = btnPreviewOrder;
    this.cl1 = cl1;
    this.groupOnlinePermission = groupOnlinePermission;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPaymentSuccessDesc = tvPaymentSuccessDesc;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView keeps the returned root as the inflated
    // layout instead of the parent. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the labelled block can report which
    // view was absent.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. findViewById searches all
      // descendants of the root.
      id = R.id.btn_1;
      TextView btn1 = (TextView) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_continue_input_order;
      TextView btnContinueInputOrder = (TextView) rootView.findViewById(id);
      if (btnContinueInputOrder == null) {
        break missingId;
      }

      id = R.id.btn_preview_order;
      TextView btnPreviewOrder = (TextView) rootView.findViewById(id);
      if (btnPreviewOrder == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.group_online_permission;
      // Group extends View, so findViewById finds it like any other child view.
      Group groupOnlinePermission = (Group) rootView.findViewById(id);
      if (groupOnlinePermission == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_desc;
      TextView tvPaymentSuccessDesc = (TextView) rootView.findViewById(id);
      if (tvPaymentSuccessDesc == null) {
        break missingId;
      }

      id = R.id.view_1;
      // The view is cast to ImageFilterView; a different view type under this id throws
      // ClassCastException.
      ImageFilterView view1 = (ImageFilterView) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // All eleven views were found at this point. The argument order must match the constructor,
      // because many parameters are TextView and a swap would still compile.
      return new ActivityPaymentResultBinding((ConstraintLayout) rootView, btn1,
          btnContinueInputOrder, btnPreviewOrder, cl1, groupOnlinePermission, ivBack, tv1, tv2, tv3,
          tvPaymentSuccessDesc, view1);
    }
    // Resolves the failing id to its resource name, in the form package:id/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
