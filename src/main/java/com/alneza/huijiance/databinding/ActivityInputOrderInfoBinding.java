/*
 * Holds typed references to the views of the activity_input_order_info layout, so callers reach
 * each child without looking it up again. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child by id in a fixed order and hands them all to
 * the private constructor, so an instance exists only when every lookup has succeeded. All fields
 * are final and set once, which ties the binding to the single tree it was built from. Callers
 * take the top ConstraintLayout from getRoot and read the public fields directly.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;
import com.alneza.huijiance.widget.SwitchButton;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot. Every
 * public field below is a non-null view found under that same root.
 */
public final class ActivityInputOrderInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * incoming view to ConstraintLayout before storing it, so a layout with a different root type
   * fails at bind time rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  /**
   * Typed as a plain ImageView, so it has no checked state of its own; any such state has to be
   * kept outside this binding.
   */
  @NonNull
  public final ImageView cbDetectProtocol;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottom2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cvRecommendModels;

  @NonNull
  public final CardView cvTips;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVin;

  /**
   * A ConstraintLayout Group, which applies its visibility to all the views it references
   * together. Setting the visibility of one member directly can therefore be overridden when the
   * group is next applied.
   */
  @NonNull
  public final Group groupBatch;

  @NonNull
  public final Group groupDistance;

  @NonNull
  public final Group groupTransportationServiceFee;

  /**
   * ImageFilterView comes from the constraintlayout library and is an ImageView subclass, so
   * ordinary ImageView methods still work on it.
   */
  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageFilterView ifvBatchInput;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageView ivAddressEnd;

  @NonNull
  public final ImageView ivAddressStart;

  @NonNull
  public final ImageView ivClearContact;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearVin;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivScanPlaceAnOrder;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout llAddAddress;

  /**
   * A LinearLayoutCompat, unlike the other ll fields. It does not extend LinearLayout, so it
   * cannot be passed where a LinearLayout is expected.
   */
  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final LinearLayout llReserveTime;

  @NonNull
  public final LinearLayout llVin;

  /**
   * A TextureMapView from the AMap SDK. The binding only stores the reference; any lifecycle
   * forwarding the map needs is left to whoever owns this binding.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final RecyclerView rvRecommendModels;

  /**
   * A widget from the app's own widget package; its state and listener API is defined in that
   * class, not here.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBatchCount;

  @NonNull
  public final TextView tvBatchOption;

  @NonNull
  public final TextView tvCloseTip;

  @NonNull
  public final TextView tvDetectProtocol;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceFee;

  @NonNull
  public final TextView tvModelType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSetCommonlyUsedAddress;

  /**
   * Typed as MaterialButton despite the tv prefix, because the type follows the layout element.
   * MaterialButton extends TextView, so TextView methods such as setText still apply.
   */
  @NonNull
  public final MaterialButton tvSetMealDesc;

  @NonNull
  public final TextView tvSetMealDescTitle;

  @NonNull
  public final TextView tvSetMealName;

  @NonNull
  public final TextView tvSetMealType;

  /**
   * Also a MaterialButton, so button styling and click handling come from that class while text
   * handling is inherited from TextView.
   */
  @NonNull
  public final MaterialButton tvSubmitOrders;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleFee;

  @NonNull
  public final TextView tvTotalRecommendModels;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vVin;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The parameters follow the field order, which is also the order in which
   * bind looks the views up.
   */
  private ActivityInputOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull ImageView cbDetectProtocol,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottom2, @NonNull CardView cv3,
      @NonNull CardView cv4, @NonNull CardView cvRecommendModels, @NonNull CardView cvTips,
      @NonNull EditText editRemark, @NonNull EditText etContact, @NonNull EditText etPhone,
      @NonNull EditText etVin, @NonNull Group groupBatch, @NonNull Group groupDistance,
      @NonNull Group groupTransportationServiceFee, @NonNull ImageFilterView ifv1,
      @NonNull ImageFilterView ifvBatchInput, @NonNull ImageFilterView iv1,
      @NonNull ImageView ivAddressEnd, @NonNull ImageView ivAddressStart,
      @NonNull ImageView ivClearContact, @NonNull ImageView ivClearPhone,
      @NonNull ImageView ivClearVin, @NonNull ImageView ivLess, @NonNull ImageView ivMap,
      @NonNull ImageView ivPlus, @NonNull ImageView ivScanPlaceAnOrder,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayoutCompat llBatch, @NonNull LinearLayout llReserveTime,
      @NonNull LinearLayout llVin, @NonNull TextureMapView map,
      @NonNull RecyclerView rvRecommendModels, @NonNull SwitchButton switchBtn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAddressEnd, @NonNull TextView tvAddressStart,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBatchCount,
      @NonNull TextView tvBatchOption, @NonNull TextView tvCloseTip,
      @NonNull TextView tvDetectProtocol, @NonNull TextView tvDiscount, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceFee, @NonNull TextView tvModelType, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvSetCommonlyUsedAddress, @NonNull MaterialButton tvSetMealDesc,
      @NonNull TextView tvSetMealDescTitle, @NonNull TextView tvSetMealName,
      @NonNull TextView tvSetMealType, @NonNull MaterialButton tvSubmitOrders,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitleFee,
      @NonNull TextView tvTotalRecommendModels, @NonNull View vVin, @NonNull View viewLine) {
    // Only assignments happen here; no listeners, text or visibility are set, so all behaviour is
    // wired up by the code that receives the binding.
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.cbDetectProtocol = cbDetectProtocol;
    this.clBottom = clBottom;
    this.clBottom2 = clBottom2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cvRecommendModels = cvRecommendModels;
    this.cvTips = cvTips;
    this.editRemark = editRemark;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.etVin = etVin;
    this.groupBatch = groupBatch;
    this.groupDistance = groupDistance;
    this.groupTransportationServiceFee = groupTransportationServiceFee;
    this.ifv1 = ifv1;
    this.ifvBatchInput = ifvBatchInput;
    this.iv1 = iv1;
    this.ivAddressEnd = ivAddressEnd;
    this.ivAddressStart = ivAddressStart;
    this.ivClearContact = ivClearContact;
    this.ivClearPhone = ivClearPhone;
    this.ivClearVin = ivClearVin;
    this.ivLess = ivLess;
    this.ivMap = ivMap;
    this.ivPlus = ivPlus;
    this.ivScanPlaceAnOrder = ivScanPlaceAnOrder;
    this.layoutAddress = layoutAddress;
    this.llAddAddress = llAddAddress;
    this.llBatch = llBatch;
    this.llReserveTime = llReserveTime;
    this.llVin = llVin;
    this.map = map;
    this.rvRecommendModels = rvRecommendModels;
    this.switchBtn = switchBtn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBatchCount = tvBatchCount;
    this.tvBatchOption = tvBatchOption;
    this.tvCloseTip = tvCloseTip;
    this.tvDetectProtocol = tvDetectProtocol;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDistanceFee = tvDistanceFee;
    this.tvModelType = tvModelType;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSetCommonlyUsedAddress = tvSetCommonlyUsedAddress;
    this.tvSetMealDesc = tvSetMealDesc;
    this.tvSetMealDescTitle = tvSetMealDescTitle;
    this.tvSetMealName = tvSetMealName;
    this.tvSetMealType = tvSetMealType;
    this.tvSubmitOrders = tvSubmitOrders;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitleFee = tvTitleFee;
    this.tvTotalRecommendModels = tvTotalRecommendModels;
    this.vVin = vVin;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind. The covariant return type
   * saves callers a cast when they need methods specific to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent yet. It passes null and false, so the root is neither
   * attached nor given layout params from a parent; the caller must add it somewhere, for example
   * with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityInputOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true, so that the
    // inflater returns the layout's own root rather than the parent. Passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_input_order_info, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, not the parent, so its lookups search only this
    // layout's tree and cannot pick up matching ids among views the parent already holds.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. findViewById searches the given
   * view and its descendants. If any id resolves to nothing, no binding is built and a
   * NullPointerException names the missing id.
   */
  @NonNull
  public static ActivityInputOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block is used instead of nested ifs. A break skips the return and drops to the
    // error path with id still holding the last id tried. Example: if card1 and card2 are found
    // but card3 is absent, id equals R.id.card3 at the break, and that is the name reported.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported. Fixing it may then reveal the next.
      id = R.id.card1;
      // findViewById is generic, so the target type is inferred as CardView here. If the view with
      // this id has some other type, a ClassCastException is thrown at this line instead of the
      // missing-id error.
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.cb_detect_protocol;
      ImageView cbDetectProtocol = rootView.findViewById(id);
      if (cbDetectProtocol == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_2;
      ConstraintLayout clBottom2 = rootView.findViewById(id);
      if (clBottom2 == null) {
        break missingId;
      }

      id = R.id.cv_3;
      CardView cv3 = rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv_4;
      CardView cv4 = rootView.findViewById(id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv_recommend_models;
      CardView cvRecommendModels = rootView.findViewById(id);
      if (cvRecommendModels == null) {
        break missingId;
      }

      id = R.id.cv_tips;
      CardView cvTips = rootView.findViewById(id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.group_batch;
      Group groupBatch = rootView.findViewById(id);
      if (groupBatch == null) {
        break missingId;
      }

      id = R.id.group_distance;
      Group groupDistance = rootView.findViewById(id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.group_transportation_service_fee;
      Group groupTransportationServiceFee = rootView.findViewById(id);
      if (groupTransportationServiceFee == null) {
        break missingId;
      }

      id = R.id.ifv_1;
      ImageFilterView ifv1 = rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.ifv_batch_input;
      ImageFilterView ifvBatchInput = rootView.findViewById(id);
      if (ifvBatchInput == null) {
        break missingId;
      }

      // Looked up as ImageFilterView to match the field type, so a plain ImageView with this id
      // would fail the implicit cast.
      id = R.id.iv_1;
      ImageFilterView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_address_end;
      ImageView ivAddressEnd = rootView.findViewById(id);
      if (ivAddressEnd == null) {
        break missingId;
      }

      id = R.id.iv_address_start;
      ImageView ivAddressStart = rootView.findViewById(id);
      if (ivAddressStart == null) {
        break missingId;
      }

      id = R.id.iv_clear_contact;
      ImageView ivClearContact = rootView.findViewById(id);
      if (ivClearContact == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_vin;
      ImageView ivClearVin = rootView.findViewById(id);
      if (ivClearVin == null) {
        break missingId;
      }

      id = R.id.iv_less;
      ImageView ivLess = rootView.findViewById(id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_scan_place_an_order;
      ImageView ivScanPlaceAnOrder = rootView.findViewById(id);
      if (ivScanPlaceAnOrder == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      // The inferred type is LinearLayoutCompat, so the layout element for this id must be that
      // class or a subclass of it.
      LinearLayoutCompat llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_reserve_time;
      LinearLayout llReserveTime = rootView.findViewById(id);
      if (llReserveTime == null) {
        break missingId;
      }

      id = R.id.ll_vin;
      LinearLayout llVin = rootView.findViewById(id);
      if (llVin == null) {
        break missingId;
      }

      id = R.id.map;
      // Only the view's presence is checked here; the map itself is not created or started by
      // bind.
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_recommend_models;
      RecyclerView rvRecommendModels = rootView.findViewById(id);
      if (rvRecommendModels == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // The layout element must inflate to this app widget class or a subclass; any other class
      // with this id fails the cast at this line.
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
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

      id = R.id.tv_address_end;
      TextView tvAddressEnd = rootView.findViewById(id);
      if (tvAddressEnd == null) {
        break missingId;
      }

      id = R.id.tv_address_start;
      TextView tvAddressStart = rootView.findViewById(id);
      if (tvAddressStart == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_batch_count;
      TextView tvBatchCount = rootView.findViewById(id);
      if (tvBatchCount == null) {
        break missingId;
      }

      id = R.id.tv_batch_option;
      TextView tvBatchOption = rootView.findViewById(id);
      if (tvBatchOption == null) {
        break missingId;
      }

      id = R.id.tv_close_tip;
      TextView tvCloseTip = rootView.findViewById(id);
      if (tvCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_detect_protocol;
      TextView tvDetectProtocol = rootView.findViewById(id);
      if (tvDetectProtocol == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_fee;
      TextView tvDistanceFee = rootView.findViewById(id);
      if (tvDistanceFee == null) {
        break missingId;
      }

      id = R.id.tv_model_type;
      TextView tvModelType = rootView.findViewById(id);
      if (tvModelType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_set_commonly_used_address;
      TextView tvSetCommonlyUsedAddress = rootView.findViewById(id);
      if (tvSetCommonlyUsedAddress == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_desc;
      // Inferred as MaterialButton, so a plain TextView with this id would fail here even though
      // the name carries a tv prefix.
      MaterialButton tvSetMealDesc = rootView.findViewById(id);
      if (tvSetMealDesc == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_desc_title;
      TextView tvSetMealDescTitle = rootView.findViewById(id);
      if (tvSetMealDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = rootView.findViewById(id);
      if (tvSetMealName == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_type;
      TextView tvSetMealType = rootView.findViewById(id);
      if (tvSetMealType == null) {
        break missingId;
      }

      id = R.id.tv_submit_orders;
      MaterialButton tvSubmitOrders = rootView.findViewById(id);
      if (tvSubmitOrders == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_fee;
      TextView tvTitleFee = rootView.findViewById(id);
      if (tvTitleFee == null) {
        break missingId;
      }

      id = R.id.tv_total_recommend_models;
      TextView tvTotalRecommendModels = rootView.findViewById(id);
      if (tvTotalRecommendModels == null) {
        break missingId;
      }

      id = R.id.v_vin;
      // Assigning to View needs no cast, so this lookup and the next one fail only when the id is
      // absent.
      View vVin = rootView.findViewById(id);
      if (vVin == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout, so passing bind a view of another type throws
      // ClassCastException here even when all children were found.
      return new ActivityInputOrderInfoBinding((ConstraintLayout) rootView, card1, card2, card3,
          cbDetectProtocol, clBottom, clBottom2, cv3, cv4, cvRecommendModels, cvTips, editRemark,
          etContact, etPhone, etVin, groupBatch, groupDistance, groupTransportationServiceFee, ifv1,
          ifvBatchInput, iv1, ivAddressEnd, ivAddressStart, ivClearContact, ivClearPhone, ivClearVin,
          ivLess, ivMap, ivPlus, ivScanPlaceAnOrder, layoutAddress, llAddAddress, llBatch,
          llReserveTime, llVin, map, rvRecommendModels, switchBtn, tv1, tv2, tv3, tv4, tvAddressEnd,
          tvAddressStart, tvAddressTitle, tvBatchCount, tvBatchOption, tvCloseTip, tvDetectProtocol,
          tvDiscount, tvDistance, tvDistanceFee, tvModelType, tvPrice, tvPriceUnit, tvSelectAddress,
          tvSetCommonlyUsedAddress, tvSetMealDesc, tvSetMealDescTitle, tvSetMealName, tvSetMealType,
          tvSubmitOrders, tvTime, tvTip, tvTitleFee, tvTotalRecommendModels, vVin, viewLine);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, for example a
    // name ending in :id/card3. That makes the message point at the layout element rather than at
    // an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, in line with the NonNull return: callers
    // never receive null or a partly built binding, only a complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
