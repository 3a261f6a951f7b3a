/*
 * Wraps the dialog_set_user_identity layout so callers reach its confirm button, two cards, two
 * text inputs, image views and text views through typed final fields instead of repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves every id
 * against that tree and calls the private constructor only once all fourteen child lookups
 * succeed. The root must be a ConstraintLayout, and it is stored twice: as the private root that
 * getRoot returns and as the public rootView field. Both point at the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class DialogSetUserIdentityBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same cast view for it and for rootView, so the two
   * never differ.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageFilterView ivCarDealer;

  @NonNull
  public final ImageView ivCarDealerStatus;

  @NonNull
  public final ImageFilterView ivPersonal;

  @NonNull
  public final ImageView ivPersonalStatus;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor stores references and checks nothing itself.
   */
  private DialogSetUserIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull EditText etName, @NonNull EditText etShopName, @NonNull ImageFilterView iv1,
      @NonNull ImageFilterView iv2, @NonNull ImageFilterView ivCarDealer,
      @NonNull ImageView ivCarDealerStatus, @NonNull ImageFilterView ivPersonal,
      @NonNull ImageView ivPersonalStatus, @NonNull ConstraintLayout rootView1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvTip) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.etName = etName;
    this.etShopName = etShopName;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCarDealer = ivCarDealer;
    this.ivCarDealerStatus = ivCarDealerStatus;
    this.ivPersonal = ivPersonal;
    this.ivPersonalStatus = ivPersonalStatus;
    this.rootView = rootView1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogSetUserIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params; attaching
    // happens through addView, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_set_user_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetUserIdentityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below the
    // labelled block can name the missing view.
    int id;
    // Each null lookup leaves the block at once, so only the first missing id in this order is
    // reported and later ones are never checked.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById casts its result to the declared type, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv_2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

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

      id = R.id.iv_car_dealer;
      ImageFilterView ivCarDealer = rootView.findViewById(id);
      if (ivCarDealer == null) {
        break missingId;
      }

      id = R.id.iv_car_dealer_status;
      ImageView ivCarDealerStatus = rootView.findViewById(id);
      if (ivCarDealerStatus == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageFilterView ivPersonal = rootView.findViewById(id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_personal_status;
      ImageView ivPersonalStatus = rootView.findViewById(id);
      if (ivPersonalStatus == null) {
        break missingId;
      }

      // This cast runs before tv1, tv2 and tvTip are checked, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if one of those views is also absent.
      final ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and passed alongside
      // rootView1, so root and rootView receive one object.
      return new DialogSetUserIdentityBinding((ConstraintLayout) rootView, btnConfirm, cv1, cv2,
          etName, etShopName, iv1, iv2, ivCarDealer, ivCarDealerStatus, ivPersonal, ivPersonalStatus,
          rootView1, tv1, tv2, tvTip);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
