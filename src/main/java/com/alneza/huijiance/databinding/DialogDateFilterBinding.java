/*
 * Maps the dialog_date_filter layout, rooted at a ConstraintLayout, to fourteen typed view fields:
 * five MaterialButtons, two ImageFilterViews, an ImageView and six TextViews. Views come from
 * inflate, which inflates without attaching and then optionally adds the root to parent, followed
 * by bind, which checks each id in field order. Only a fully resolved set of views reaches the
 * private constructor, so code holding an instance can use any field without null checks.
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

public final class DialogDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAMonth;

  @NonNull
  public final MaterialButton btnAWeek;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnThreeMonths;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so the layout must use that
   * class, or a subclass of it, for this id or the cast in bind fails.
   */
  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageFilterView ifv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private DialogDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAMonth, @NonNull MaterialButton btnAWeek,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnReset,
      @NonNull MaterialButton btnThreeMonths, @NonNull ImageFilterView ifv1,
      @NonNull ImageFilterView ifv2, @NonNull ImageView ivClose, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAMonth = btnAMonth;
    this.btnAWeek = btnAWeek;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.btnThreeMonths = btnThreeMonths;
    this.ifv1 = ifv1;
    this.ifv2 = ifv2;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false, so the root
    // comes back detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the same order as the fields. With btn_reset missing, for example, the three
    // button ids before it resolve, id is left at R.id.btn_reset, and no later id is searched at
    // all.
    missingId: {
      id = R.id.btn_a_month;
      MaterialButton btnAMonth = (MaterialButton) rootView.findViewById(id);
      if (btnAMonth == null) {
        break missingId;
      }

      id = R.id.btn_a_week;
      MaterialButton btnAWeek = (MaterialButton) rootView.findViewById(id);
      if (btnAWeek == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = (MaterialButton) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_three_months;
      MaterialButton btnThreeMonths = (MaterialButton) rootView.findViewById(id);
      if (btnThreeMonths == null) {
        break missingId;
      }

      // Casting to ImageFilterView means a plain ImageView with this id is rejected with
      // ClassCastException rather than reported as missing.
      id = R.id.ifv_1;
      ImageFilterView ifv1 = (ImageFilterView) rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.ifv_2;
      ImageFilterView ifv2 = (ImageFilterView) rootView.findViewById(id);
      if (ifv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.tv_end_date;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as tvStartDate and tvEndDate, would still compile and would bind each
      // field to the other view.
      return new DialogDateFilterBinding((ConstraintLayout) rootView, btnAMonth, btnAWeek,
          btnConfirm, btnReset, btnThreeMonths, ifv1, ifv2, ivClose, tv1, tv2, tv3, tvEndDate,
          tvStartDate, tvTitle);
    }
    // Reached only through a break, at which point id names the lookup that failed; the exception
    // thrown is a NullPointerException carrying that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
