/*
 * Keeps direct references to the views of the header_client_home_2 layout, so callers can use them
 * without doing their own lookups. Both inflate methods inflate the layout and hand the root to
 * bind. Callers can also pass an already inflated root straight to bind. bind looks up each
 * required view by id and builds the object only when every lookup succeeds. If any view is
 * missing, it throws a NullPointerException that names the id, so no partial binding is ever
 * returned. All references are final and set once in the private constructor, and getRoot returns
 * the ConstraintLayout at the top of the layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class HeaderClientHome2Binding implements ViewBinding {
  /**
   * The root is private, unlike the view fields, so it is reached only through getRoot, whose
   * return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBuyCar;

  @NonNull
  public final CardView cvInputOrder;

  @NonNull
  public final CardView cvSellCar;

  /**
   * A constraint-layout Group applies its visibility to the views it references, but here it is
   * stored and looked up like any other view.
   */
  @NonNull
  public final Group groupLatest;

  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageFilterView ifv10;

  @NonNull
  public final ImageFilterView ifv2;

  @NonNull
  public final ImageFilterView ifv3;

  @NonNull
  public final ImageFilterView ifv4;

  @NonNull
  public final ImageFilterView ifv5;

  /**
   * ifv6 through ifv9 are typed ImageView, unlike ifv1 to ifv5 and ifv10, so only ImageView
   * members can be used on them without a cast.
   */
  @NonNull
  public final ImageView ifv6;

  @NonNull
  public final ImageView ifv7;

  @NonNull
  public final ImageView ifv8;

  @NonNull
  public final ImageView ifv9;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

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

  /**
   * Typed MaterialButton rather than TextView. MaterialButton extends TextView through Button, so
   * TextView methods still work on it.
   */
  @NonNull
  public final MaterialButton tvAgain;

  @NonNull
  public final TextView tvExaminationPassed;

  @NonNull
  public final TextView tvExaminationPassedMonth;

  @NonNull
  public final TextView tvInputOrderCount;

  @NonNull
  public final TextView tvInputOrderCountMonth;

  @NonNull
  public final TextView tvInputOrderDateLatest;

  @NonNull
  public final TextView tvPlatformOrderCount;

  @NonNull
  public final TextView tvPlatformUserCount;

  @NonNull
  public final TextView tvSetMealAmountLatest;

  @NonNull
  public final TextView tvSetMealTitleLatest;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked every argument for null. The parameters are stored as given, in field order,
   * with no further checks.
   */
  private HeaderClientHome2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBuyCar,
      @NonNull CardView cvInputOrder, @NonNull CardView cvSellCar, @NonNull Group groupLatest,
      @NonNull ImageFilterView ifv1, @NonNull ImageFilterView ifv10, @NonNull ImageFilterView ifv2,
      @NonNull ImageFilterView ifv3, @NonNull ImageFilterView ifv4, @NonNull ImageFilterView ifv5,
      @NonNull ImageView ifv6, @NonNull ImageView ifv7, @NonNull ImageView ifv8,
      @NonNull ImageView ifv9, @NonNull ImageView iv1, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView iv8,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2, @NonNull TextView tv1,
      @NonNull TextView tv17, @NonNull TextView tv18, @NonNull TextView tv19, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull MaterialButton tvAgain,
      @NonNull TextView tvExaminationPassed, @NonNull TextView tvExaminationPassedMonth,
      @NonNull TextView tvInputOrderCount, @NonNull TextView tvInputOrderCountMonth,
      @NonNull TextView tvInputOrderDateLatest, @NonNull TextView tvPlatformOrderCount,
      @NonNull TextView tvPlatformUserCount, @NonNull TextView tvSetMealAmountLatest,
      @NonNull TextView tvSetMealTitleLatest) {
    this.rootView = rootView;
    this.cvBuyCar = cvBuyCar;
    this.cvInputOrder = cvInputOrder;
    this.cvSellCar = cvSellCar;
    this.groupLatest = groupLatest;
    this.ifv1 = ifv1;
    this.ifv10 = ifv10;
    this.ifv2 = ifv2;
    this.ifv3 = ifv3;
    this.ifv4 = ifv4;
    this.ifv5 = ifv5;
    this.ifv6 = ifv6;
    this.ifv7 = ifv7;
    this.ifv8 = ifv8;
    this.ifv9 = ifv9;
    this.iv1 = iv1;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAgain = tvAgain;
    this.tvExaminationPassed = tvExaminationPassed;
    this.tvExaminationPassedMonth = tvExaminationPassedMonth;
    this.tvInputOrderCount = tvInputOrderCount;
    this.tvInputOrderCountMonth = tvInputOrderCountMonth;
    this.tvInputOrderDateLatest = tvInputOrderDateLatest;
    this.tvPlatformOrderCount = tvPlatformOrderCount;
    this.tvPlatformUserCount = tvPlatformUserCount;
    this.tvSetMealAmountLatest = tvSetMealAmountLatest;
    this.tvSetMealTitleLatest = tvSetMealTitleLatest;
  }

  /**
   * Returns the exact view passed to bind, whether it was just inflated or handed in by the
   * caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no container to build layout params for, so
   * the layout_ attributes on the layout's root are dropped, and the caller must add the view to a
   * hierarchy itself.
   */
  @NonNull
  public static HeaderClientHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static HeaderClientHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params of the parent's type. attachToRoot
    // stays false so that the call returns the layout's own root rather than the parent, which
    // bind needs for its ConstraintLayout cast. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.header_client_home_2, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, and this happens before bind runs.
      // bind searches only the subtree under root, so the parent's other children cannot satisfy
      // or disturb the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the layout's ids; findViewById also checks the view
   * itself. The view must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static HeaderClientHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labelled block: each break leaves it with id still set to the lookup that failed, skips the
    // return and falls through to the throw. For example, if both tv_2 and tv_again are absent,
    // tv_2 is checked first, so tv_2 is the one named. Reordering these lookups changes which id
    // is reported.
    missingId: {
      id = R.id.cv_buy_car;
      // findViewById is generic, so a view with this id whose class is not a CardView fails at
      // this assignment with ClassCastException, before the null check is reached.
      CardView cvBuyCar = rootView.findViewById(id);
      if (cvBuyCar == null) {
        break missingId;
      }

      id = R.id.cv_input_order;
      CardView cvInputOrder = rootView.findViewById(id);
      if (cvInputOrder == null) {
        break missingId;
      }

      id = R.id.cv_sell_car;
      CardView cvSellCar = rootView.findViewById(id);
      if (cvSellCar == null) {
        break missingId;
      }

      id = R.id.group_latest;
      Group groupLatest = rootView.findViewById(id);
      if (groupLatest == null) {
        break missingId;
      }

      id = R.id.ifv_1;
      ImageFilterView ifv1 = rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.ifv_10;
      ImageFilterView ifv10 = rootView.findViewById(id);
      if (ifv10 == null) {
        break missingId;
      }

      id = R.id.ifv_2;
      ImageFilterView ifv2 = rootView.findViewById(id);
      if (ifv2 == null) {
        break missingId;
      }

      id = R.id.ifv_3;
      ImageFilterView ifv3 = rootView.findViewById(id);
      if (ifv3 == null) {
        break missingId;
      }

      id = R.id.ifv_4;
      ImageFilterView ifv4 = rootView.findViewById(id);
      if (ifv4 == null) {
        break missingId;
      }

      id = R.id.ifv_5;
      ImageFilterView ifv5 = rootView.findViewById(id);
      if (ifv5 == null) {
        break missingId;
      }

      id = R.id.ifv_6;
      // The target type here is ImageView, so any ImageView subclass with this id is accepted,
      // including an ImageFilterView.
      ImageView ifv6 = rootView.findViewById(id);
      if (ifv6 == null) {
        break missingId;
      }

      id = R.id.ifv_7;
      ImageView ifv7 = rootView.findViewById(id);
      if (ifv7 == null) {
        break missingId;
      }

      id = R.id.ifv_8;
      ImageView ifv8 = rootView.findViewById(id);
      if (ifv8 == null) {
        break missingId;
      }

      id = R.id.ifv_9;
      ImageView ifv9 = rootView.findViewById(id);
      if (ifv9 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayoutCompat ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv_19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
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

      id = R.id.tv_again;
      // A view with this id must be a MaterialButton; a plain TextView would fail this assignment
      // with ClassCastException.
      MaterialButton tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_examination_passed;
      TextView tvExaminationPassed = rootView.findViewById(id);
      if (tvExaminationPassed == null) {
        break missingId;
      }

      id = R.id.tv_examination_passed_month;
      TextView tvExaminationPassedMonth = rootView.findViewById(id);
      if (tvExaminationPassedMonth == null) {
        break missingId;
      }

      id = R.id.tv_input_order_count;
      TextView tvInputOrderCount = rootView.findViewById(id);
      if (tvInputOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_input_order_count_month;
      TextView tvInputOrderCountMonth = rootView.findViewById(id);
      if (tvInputOrderCountMonth == null) {
        break missingId;
      }

      id = R.id.tv_input_order_date_latest;
      TextView tvInputOrderDateLatest = rootView.findViewById(id);
      if (tvInputOrderDateLatest == null) {
        break missingId;
      }

      id = R.id.tv_platform_order_count;
      TextView tvPlatformOrderCount = rootView.findViewById(id);
      if (tvPlatformOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_platform_user_count;
      TextView tvPlatformUserCount = rootView.findViewById(id);
      if (tvPlatformUserCount == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_amount_latest;
      TextView tvSetMealAmountLatest = rootView.findViewById(id);
      if (tvSetMealAmountLatest == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_title_latest;
      TextView tvSetMealTitleLatest = rootView.findViewById(id);
      if (tvSetMealTitleLatest == null) {
        break missingId;
      }

      // Reached only when all lookups above found their views. The arguments must stay in the
      // constructor's parameter order: many share a type, so a swap would still compile but bind
      // the wrong view to a field.
      return new HeaderClientHome2Binding((ConstraintLayout) rootView, cvBuyCar, cvInputOrder,
          cvSellCar, groupLatest, ifv1, ifv10, ifv2, ifv3, ifv4, ifv5, ifv6, ifv7, ifv8, ifv9, iv1,
          iv5, iv6, iv7, iv8, ll1, ll2, tv1, tv17, tv18, tv19, tv2, tv3, tv4, tv5, tv6, tv7, tvAgain,
          tvExaminationPassed, tvExaminationPassedMonth, tvInputOrderCount, tvInputOrderCountMonth,
          tvInputOrderDateLatest, tvPlatformOrderCount, tvPlatformUserCount, tvSetMealAmountLatest,
          tvSetMealTitleLatest);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers only ever receive a binding whose
    // fields are all present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
