/*
 * Wraps an inflated order-details layout so code can reach its views through typed final fields
 * instead of repeated ID lookups. Callers either inflate the layout through one of the two inflate
 * methods, or hand an already inflated view to bind. Both inflate paths end in bind, which looks
 * up every required ID under the root, casts each result to its field type, and builds the holder
 * through the private constructor. If any ID is absent, bind stops at the first one and throws
 * with that ID's resource name. Once built, the holder never changes: every reference is final and
 * set exactly once.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

/**
 * Immutable holder with one final field per looked-up view plus the root. The constructor is
 * private, so the static inflate and bind methods are the only ways to get an instance, and each
 * instance has all of its fields non-null.
 */
public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot. It is typed ConstraintLayout because bind casts the view
   * it receives to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both button fields are typed MaterialButton, and bind casts to that type, so a plain Button
   * under either ID would fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton btnOption;

  @NonNull
  public final MaterialButton btnOrderCancel;

  /**
   * The card fields are all typed CardView; each is a separate lookup in bind, and each must exist
   * even if the screen later hides it.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvOrderDeliver;

  @NonNull
  public final CardView cvPayInfo;

  @NonNull
  public final CardView cvPreviewReport;

  @NonNull
  public final CardView cvRefundInfo;

  @NonNull
  public final CardView cvSignInfo;

  /**
   * Typed ImageFilterView like iv1 below, so bind casts both lookups to that class even though the
   * iv prefix on the next field matches the plain ImageView field ivSignTag.
   */
  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageView ivSignTag;

  /**
   * Declared as FrameLayout despite its ll prefix; bind casts to FrameLayout, so the layout must
   * use that class or a subclass under this ID.
   */
  @NonNull
  public final FrameLayout llOption;

  /**
   * This class only stores the list view; it sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrderDeliver;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  /**
   * Declared as plain View, not TextView like the other tv fields. bind does no cast for it, so
   * any view type under this ID passes, and TextView methods need an explicit cast by the caller.
   */
  @NonNull
  public final View tv12;

  /**
   * Also typed View rather than TextView, with the same uncast lookup in bind as tv12.
   */
  @NonNull
  public final View tv13;

  /**
   * From here on the tv fields are TextView, except tv12 and tv13 above; bind casts each lookup to
   * TextView.
   */
  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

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
  public final TextView tv9;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCarCity;

  @NonNull
  public final TextView tvCarCityTitle;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarModelTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvControlDeliver;

  @NonNull
  public final TextView tvCopyOrderId;

  @NonNull
  public final TextView tvCopyVinCode;

  @NonNull
  public final TextView tvDetectBaseDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundRemarks;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSetMealAmount;

  @NonNull
  public final TextView tvSetMealName;

  @NonNull
  public final TextView tvSetMealNameSecond;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDateTitle;

  @NonNull
  public final TextView tvSignPeople;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitleOrderDeliver;

  @NonNull
  public final TextView tvTrafficServiceCost;

  @NonNull
  public final TextView tvVinCode;

  @NonNull
  public final TextView tvVinCodeTitle;

  /**
   * Typed View, and bind performs no cast for it, so any view class with this ID meets the
   * requirement.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Typed View with no cast in bind; like v1 through v6 it only has to exist under the root.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument list at the end
   * of bind exactly; many neighbouring parameters share the type TextView, so swapping two of them
   * would still compile but wire a field to the wrong view.
   */
  private ActivityMyOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOption, @NonNull MaterialButton btnOrderCancel,
      @NonNull CardView cv1, @NonNull CardView cvOrderDeliver, @NonNull CardView cvPayInfo,
      @NonNull CardView cvPreviewReport, @NonNull CardView cvRefundInfo,
      @NonNull CardView cvSignInfo, @NonNull ImageFilterView ifv1, @NonNull ImageFilterView iv1,
      @NonNull ImageView ivSignTag, @NonNull FrameLayout llOption,
      @NonNull RecyclerView rvOrderDeliver, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull View tv12, @NonNull View tv13, @NonNull TextView tv15, @NonNull TextView tv16,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvCancelReason, @NonNull TextView tvCancelTime, @NonNull TextView tvCarCity,
      @NonNull TextView tvCarCityTitle, @NonNull TextView tvCarModel,
      @NonNull TextView tvCarModelTitle, @NonNull TextView tvContact,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactPhoneTitle,
      @NonNull TextView tvContactTitle, @NonNull TextView tvControlDeliver,
      @NonNull TextView tvCopyOrderId, @NonNull TextView tvCopyVinCode,
      @NonNull TextView tvDetectBaseDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundRemarks, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvRemarks,
      @NonNull TextView tvSetMealAmount, @NonNull TextView tvSetMealName,
      @NonNull TextView tvSetMealNameSecond, @NonNull TextView tvSignDate,
      @NonNull TextView tvSignDateTitle, @NonNull TextView tvSignPeople,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvTitleOrderDeliver,
      @NonNull TextView tvTrafficServiceCost, @NonNull TextView tvVinCode,
      @NonNull TextView tvVinCodeTitle, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6, @NonNull View view1) {
    // Stores the root separately from the child views so getRoot can return it without another
    // lookup.
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.btnOrderCancel = btnOrderCancel;
    this.cv1 = cv1;
    this.cvOrderDeliver = cvOrderDeliver;
    this.cvPayInfo = cvPayInfo;
    this.cvPreviewReport = cvPreviewReport;
    this.cvRefundInfo = cvRefundInfo;
    this.cvSignInfo = cvSignInfo;
    this.ifv1 = ifv1;
    this.iv1 = iv1;
    this.ivSignTag = ivSignTag;
    this.llOption = llOption;
    this.rvOrderDeliver = rvOrderDeliver;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTime = tvCancelTime;
    this.tvCarCity = tvCarCity;
    this.tvCarCityTitle = tvCarCityTitle;
    this.tvCarModel = tvCarModel;
    this.tvCarModelTitle = tvCarModelTitle;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvControlDeliver = tvControlDeliver;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvCopyVinCode = tvCopyVinCode;
    this.tvDetectBaseDate = tvDetectBaseDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPriceDesc = tvPriceDesc;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundRemarks = tvRefundRemarks;
    this.tvRefundTime = tvRefundTime;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarks = tvRemarks;
    this.tvSetMealAmount = tvSetMealAmount;
    this.tvSetMealName = tvSetMealName;
    this.tvSetMealNameSecond = tvSetMealNameSecond;
    this.tvSignDate = tvSignDate;
    this.tvSignDateTitle = tvSignDateTitle;
    this.tvSignPeople = tvSignPeople;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitleOrderDeliver = tvTitleOrderDeliver;
    this.tvTrafficServiceCost = tvTrafficServiceCost;
    this.tvVinCode = tvVinCode;
    this.tvVinCodeTitle = tvVinCodeTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call. The narrower return type is
    // allowed because it is a subtype of the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no parent-derived layout params and
    // is not attached anywhere, so the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the layout root. bind would then search
    // from the parent and cast the parent to ConstraintLayout. Passing the parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    // Attaching is done by hand after inflation. attachToParent true therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the views are already in the parent's hierarchy when the
    // holder is built.
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView with findViewById, which also matches rootView
   * itself, and casts each result to its declared field type. A view of the wrong class throws
   * ClassCastException at its cast and is not reported by the missing-view path below. On success,
   * every field of the returned holder is non-null.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw below only
    // when a lookup came back null.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // For example, if btn_option exists but btn_order_cancel does not, the second check breaks
      // with id equal to R.id.btn_order_cancel.
      id = R.id.btn_option;
      // Lookups run in a fixed order, and only the first absent ID is reported; if several are
      // missing, each run names just one of them.
      MaterialButton btnOption = (MaterialButton) rootView.findViewById(id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_order_cancel;
      MaterialButton btnOrderCancel = (MaterialButton) rootView.findViewById(id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = (CardView) rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_order_deliver;
      CardView cvOrderDeliver = (CardView) rootView.findViewById(id);
      if (cvOrderDeliver == null) {
        break missingId;
      }

      id = R.id.cv_pay_info;
      CardView cvPayInfo = (CardView) rootView.findViewById(id);
      if (cvPayInfo == null) {
        break missingId;
      }

      id = R.id.cv_preview_report;
      CardView cvPreviewReport = (CardView) rootView.findViewById(id);
      if (cvPreviewReport == null) {
        break missingId;
      }

      id = R.id.cv_refund_info;
      CardView cvRefundInfo = (CardView) rootView.findViewById(id);
      if (cvRefundInfo == null) {
        break missingId;
      }

      id = R.id.cv_sign_info;
      CardView cvSignInfo = (CardView) rootView.findViewById(id);
      if (cvSignInfo == null) {
        break missingId;
      }

      id = R.id.ifv_1;
      ImageFilterView ifv1 = (ImageFilterView) rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageFilterView iv1 = (ImageFilterView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_sign_tag;
      ImageView ivSignTag = (ImageView) rootView.findViewById(id);
      if (ivSignTag == null) {
        break missingId;
      }

      id = R.id.ll_option;
      FrameLayout llOption = (FrameLayout) rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rv_order_deliver;
      RecyclerView rvOrderDeliver = (RecyclerView) rootView.findViewById(id);
      if (rvOrderDeliver == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = (TextView) rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      // No cast here, because the field is typed View; a null result is the only failure checked
      // for this ID.
      View tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      View tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView tv15 = (TextView) rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      TextView tv16 = (TextView) rootView.findViewById(id);
      if (tv16 == null) {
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

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = (TextView) rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = (TextView) rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = (TextView) rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = (TextView) rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = (TextView) rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = (TextView) rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_car_city;
      TextView tvCarCity = (TextView) rootView.findViewById(id);
      if (tvCarCity == null) {
        break missingId;
      }

      id = R.id.tv_car_city_title;
      TextView tvCarCityTitle = (TextView) rootView.findViewById(id);
      if (tvCarCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = (TextView) rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_model_title;
      TextView tvCarModelTitle = (TextView) rootView.findViewById(id);
      if (tvCarModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = (TextView) rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_title;
      TextView tvContactPhoneTitle = (TextView) rootView.findViewById(id);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = (TextView) rootView.findViewById(id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_control_deliver;
      TextView tvControlDeliver = (TextView) rootView.findViewById(id);
      if (tvControlDeliver == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_id;
      TextView tvCopyOrderId = (TextView) rootView.findViewById(id);
      if (tvCopyOrderId == null) {
        break missingId;
      }

      id = R.id.tv_copy_vin_code;
      TextView tvCopyVinCode = (TextView) rootView.findViewById(id);
      if (tvCopyVinCode == null) {
        break missingId;
      }

      id = R.id.tv_detect_base_date;
      TextView tvDetectBaseDate = (TextView) rootView.findViewById(id);
      if (tvDetectBaseDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = (TextView) rootView.findViewById(id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = (TextView) rootView.findViewById(id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = (TextView) rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = (TextView) rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_remarks;
      TextView tvRefundRemarks = (TextView) rootView.findViewById(id);
      if (tvRefundRemarks == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = (TextView) rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = (TextView) rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = (TextView) rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_amount;
      TextView tvSetMealAmount = (TextView) rootView.findViewById(id);
      if (tvSetMealAmount == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = (TextView) rootView.findViewById(id);
      if (tvSetMealName == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name_second;
      TextView tvSetMealNameSecond = (TextView) rootView.findViewById(id);
      if (tvSetMealNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = (TextView) rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_date_title;
      TextView tvSignDateTitle = (TextView) rootView.findViewById(id);
      if (tvSignDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_people;
      TextView tvSignPeople = (TextView) rootView.findViewById(id);
      if (tvSignPeople == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = (TextView) rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_order_deliver;
      TextView tvTitleOrderDeliver = (TextView) rootView.findViewById(id);
      if (tvTitleOrderDeliver == null) {
        break missingId;
      }

      id = R.id.tv_traffic_service_cost;
      TextView tvTrafficServiceCost = (TextView) rootView.findViewById(id);
      if (tvTrafficServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = (TextView) rootView.findViewById(id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.tv_vin_code_title;
      TextView tvVinCodeTitle = (TextView) rootView.findViewById(id);
      if (tvVinCodeTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      // Uncast lookups like this one and those for v2 through view1 accept any view class, so only
      // a missing ID can stop bind here.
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

      id = R.id.v_5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned a view. The root cast throws
      // ClassCastException if the inflated layout's top view is not a ConstraintLayout. The
      // arguments must follow the constructor's parameter order.
      return new ActivityMyOrderDetailsBinding((ConstraintLayout) rootView, btnOption,
          btnOrderCancel, cv1, cvOrderDeliver, cvPayInfo, cvPreviewReport, cvRefundInfo, cvSignInfo,
          ifv1, iv1, ivSignTag, llOption, rvOrderDeliver, tv1, tv10, tv12, tv13, tv15, tv16, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvCancelReason, tvCancelTime, tvCarCity, tvCarCityTitle,
          tvCarModel, tvCarModelTitle, tvContact, tvContactPhone, tvContactPhoneTitle,
          tvContactTitle, tvControlDeliver, tvCopyOrderId, tvCopyVinCode, tvDetectBaseDate, tvOrderId,
          tvOrderIdTitle, tvOrderTime, tvOrderTimeTitle, tvPayAmount, tvPriceDesc, tvRefundAmount,
          tvRefundRemarks, tvRefundTime, tvRemarkTitle, tvRemarks, tvSetMealAmount, tvSetMealName,
          tvSetMealNameSecond, tvSignDate, tvSignDateTitle, tvSignPeople, tvStatusDesc,
          tvTitleOrderDeliver, tvTrafficServiceCost, tvVinCode, tvVinCodeTitle, v1, v2, v3, v4, v5,
          v6, view1);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the absent view. For example, a missing tv_remarks gives text ending in
    // id/tv_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException; the message carries the resource name
    // looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
