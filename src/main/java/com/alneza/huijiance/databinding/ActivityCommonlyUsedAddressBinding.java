/*
 * Binds the activity_commonly_used_address layout to fifteen typed final fields, with a
 * NestedScrollView as the root. The two inflate overloads build the view tree and delegate to
 * bind. bind looks up each child by id in a fixed order and gives up with an exception at the
 * first absent view; otherwise it passes every reference to the private constructor. The binding
 * only holds references: nothing here sets listeners or forwards lifecycle calls to the map view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.alneza.huijiance.R;

/**
 * Fields mirror the layout's ids; btnDelete and btnSave are typed TextView, so only TextView and
 * View methods are available on them without a cast.
 */
public final class ActivityCommonlyUsedAddressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAddressEnd;

  @NonNull
  public final ImageView ivClearContact;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Stores the references as given; bind is the only caller and has already checked each one for
   * null.
   */
  private ActivityCommonlyUsedAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull EditText etContact, @NonNull EditText etPhone,
      @NonNull ImageView ivAddressEnd, @NonNull ImageView ivClearContact,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivMap,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout llAddAddress,
      @NonNull TextureMapView map, @NonNull TextView tvAddressEnd,
      @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.etContact = etContact;
    this.etPhone = etPhone;
    this.ivAddressEnd = ivAddressEnd;
    this.ivClearContact = ivClearContact;
    this.ivClearPhone = ivClearPhone;
    this.ivMap = ivMap;
    this.layoutAddress = layoutAddress;
    this.llAddAddress = llAddAddress;
    this.map = map;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommonlyUsedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used for addView without a
   * check.
   */
  @NonNull
  public static ActivityCommonlyUsedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_commonly_used_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from this layout; findViewById searches rootView and all its
   * descendants, so a view's depth in the tree does not matter.
   */
  @NonNull
  public static ActivityCommonlyUsedAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block and skips the return, so the code after the block
    // runs only on a failure.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(R.id.cv_1);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CardView cv2 = rootView.findViewById(R.id.cv_2);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(R.id.et_contact);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_address_end;
      ImageView ivAddressEnd = rootView.findViewById(R.id.iv_address_end);
      if (ivAddressEnd == null) {
        break missingId;
      }

      id = R.id.iv_clear_contact;
      ImageView ivClearContact = rootView.findViewById(R.id.iv_clear_contact);
      if (ivClearContact == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = rootView.findViewById(R.id.iv_clear_phone);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(R.id.iv_map);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(R.id.ll_add_address);
      if (llAddAddress == null) {
        break missingId;
      }

      // If every earlier lookup succeeds but map is absent, id is R.id.map when the block is left,
      // and the error names that id.
      id = R.id.map;
      TextureMapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_address_end;
      TextView tvAddressEnd = rootView.findViewById(R.id.tv_address_end);
      if (tvAddressEnd == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(R.id.tv_address_title);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root must be a NestedScrollView or
      // this cast throws ClassCastException.
      return new ActivityCommonlyUsedAddressBinding((NestedScrollView) rootView, btnDelete, btnSave,
          cv1, cv2, etContact, etPhone, ivAddressEnd, ivClearContact, ivClearPhone, ivMap,
          layoutAddress, llAddAddress, map, tvAddressEnd, tvAddressTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding whose @NonNull fields could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
