/*
 * Inflates the activity_sign_contract layout and keeps typed references to its ConstraintLayout
 * root and fifteen child views, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up every id under the root in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first id that is absent.
 * An instance holds nothing but these final references, each set once in the private constructor,
 * so a binding always reflects the one view tree it was bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivitySignContractBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmSign;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageFilterView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDate1;

  @NonNull
  public final View v3;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivitySignContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmSign, @NonNull MaterialButton btnExit,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull ImageFilterView iv3,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvContractNumber, @NonNull TextView tvSignDate,
      @NonNull TextView tvSignDate1, @NonNull View v3) {
    this.rootView = rootView;
    this.btnConfirmSign = btnConfirmSign;
    this.btnExit = btnExit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvContractNumber = tvContractNumber;
    this.tvSignDate = tvSignDate;
    this.tvSignDate1 = tvSignDate1;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params that suit it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sign_contract, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown while the root
    // stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignContractBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id just tried. For
    // example, if tv_2 is absent, the break leaves id equal to R.id.tv_2, and tv_3 through v_3 are
    // never checked even if they are also absent.
    missingId: {
      id = R.id.btn_confirm_sign;
      MaterialButton btnConfirmSign = rootView.findViewById(id);
      if (btnConfirmSign == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      MaterialButton btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageFilterView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tv_contract_number;
      TextView tvContractNumber = rootView.findViewById(id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_date_1;
      TextView tvSignDate1 = rootView.findViewById(id);
      if (tvSignDate1 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null. The cast throws ClassCastException
      // instead of the missing-view error if the root is not a ConstraintLayout.
      return new ActivitySignContractBinding((ConstraintLayout) rootView, btnConfirmSign, btnExit,
          etIdCard, etName, iv3, ivBack, llTop, tv1, tv2, tv3, tv4, tvContractNumber, tvSignDate,
          tvSignDate1, v3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
