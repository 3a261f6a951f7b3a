/*
 * Holds direct references to the views of the activity_retrieve_password layout, so callers need
 * no findViewById lookups of their own. An instance comes from inflate, which builds the layout
 * and hands its root to bind, or from bind called on a view already inflated elsewhere. bind looks
 * up all ten child views by id and fails with an exception naming the first one absent. Otherwise
 * it passes them with the root to the private constructor, and since every field is final the
 * object stays tied to that one inflated hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityRetrievePasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmUpdate;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeConfirmPwdStatus;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGetVerificationCode;

  private ActivityRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmUpdate, @NonNull EditText etConfirmPwd,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeConfirmPwdStatus,
      @NonNull ImageView ivChangePwdStatus, @NonNull TextView tv1,
      @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.ivChangeConfirmPwdStatus = ivChangeConfirmPwdStatus;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.tv1 = tv1;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // makes inflate return the layout's own root rather than parent; attaching is then done by
    // hand below. When attachToParent is true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a view is missing the break leaves
    // id naming exactly that view, and the first absent view in this fixed order is the one
    // reported. For example, if et_phone is absent while btn_confirm_update and et_confirm_pwd are
    // present, those two resolve, id becomes R.id.et_phone, and the exception below names it.
    missingId: {
      id = R.id.btn_confirm_update;
      MaterialButton btnConfirmUpdate = rootView.findViewById(id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_confirm_pwd_status;
      ImageView ivChangeConfirmPwdStatus = rootView.findViewById(id);
      if (ivChangeConfirmPwdStatus == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_status;
      ImageView ivChangePwdStatus = rootView.findViewById(id);
      if (ivChangePwdStatus == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      return new ActivityRetrievePasswordBinding((ConstraintLayout) rootView, btnConfirmUpdate,
          etConfirmPwd, etPhone, etPwd, etVerificationCode, ivBack, ivChangeConfirmPwdStatus,
          ivChangePwdStatus, tv1, tvGetVerificationCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
