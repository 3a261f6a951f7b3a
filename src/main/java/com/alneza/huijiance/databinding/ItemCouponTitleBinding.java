/*
 * Binds the coupon-title item: a ConstraintLayout root with fifteen children, namely two
 * ImageFilterViews, two ImageViews, eight TextViews and three plain Views. inflate builds the tree
 * from the item layout and always ends in bind, which looks each child up by id in the order the
 * fields are declared and returns an instance only when all fifteen are found, so code holding a
 * binding can read every field without null checks.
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

public final class ItemCouponTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseCondition;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseRules;

  /**
   * Declared as plain View, so only View methods are available on v1, v2 and v3 without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so construction goes through bind; the arguments follow the same order as the lookups
   * in bind.
   */
  private ItemCouponTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView iv1,
      @NonNull ImageFilterView iv2, @NonNull ImageView ivArrow, @NonNull ImageView ivShadow,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountType, @NonNull TextView tvOption,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvUseCondition,
      @NonNull TextView tvUseDate, @NonNull TextView tvUseRules, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivArrow = ivArrow;
    this.ivShadow = ivShadow;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUseCondition = tvUseCondition;
    this.tvUseDate = tvUseDate;
    this.tvUseRules = tvUseRules;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container; adding it to a ViewGroup later gives it that group's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into params for that
    // container, while the false flag keeps attaching under the check below; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id decides the error message.
      id = R.id.iv_1;
      ImageFilterView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageFilterView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = rootView.findViewById(id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = rootView.findViewById(id);
      if (tvUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_use_date;
      TextView tvUseDate = rootView.findViewById(id);
      if (tvUseDate == null) {
        break missingId;
      }

      id = R.id.tv_use_rules;
      TextView tvUseRules = rootView.findViewById(id);
      if (tvUseRules == null) {
        break missingId;
      }

      id = R.id.v_1;
      // With the View type, any view carrying this id matches, so only its presence is checked,
      // not its class.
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

      // Reached only after all fifteen lookups succeed; the cast assumes a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ItemCouponTitleBinding((ConstraintLayout) rootView, iv1, iv2, ivArrow, ivShadow,
          tvAmount, tvAmountType, tvOption, tvTitle, tvUnit, tvUseCondition, tvUseDate, tvUseRules,
          v1, v2, v3);
    }
    // Example: with tv_use_date and v_2 both missing, the tv_use_date check breaks first, id keeps
    // R.id.tv_use_date, and the thrown message ends with id/tv_use_date; v_2 is reported only once
    // tv_use_date is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
