/*
 * Binds the activity_login_new layout, rooted in a LinearLayout, to eleven required children: six
 * text views, two edit fields, two image views and a check box. inflate creates the tree from the
 * layout resource and passes it to bind, which resolves each ID in turn and only then calls the
 * private constructor, so every public field of a returned binding is non-null. A missing ID ends
 * binding with a NullPointerException that names it, and a child of the wrong type ends it with a
 * ClassCastException.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_login is held as a TextView, so a Button element also passes the cast in bind, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbViewProtocol;

  /**
   * EditText fields give callers direct access to the typed text, for example through getText.
   */
  @NonNull
  public final EditText editUsername;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvChangeToPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvServiceProtocol;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, directly or
   * via inflate.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbViewProtocol, @NonNull EditText editUsername,
      @NonNull EditText editVerifyCode, @NonNull ImageView ivChangePwdStatus,
      @NonNull ImageView ivClear, @NonNull TextView tvChangeToPwd, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetVerify, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvServiceProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbViewProtocol = cbViewProtocol;
    this.editUsername = editUsername;
    this.editVerifyCode = editVerifyCode;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.ivClear = ivClear;
    this.tvChangeToPwd = tvChangeToPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetVerify = tvGetVerify;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvServiceProtocol = tvServiceProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens in the next step.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eleven checks one shared error path. For example, if
    // edit_verify_code is absent, btn_login, cb_view_protocol and edit_username pass, id stays at
    // R.id.edit_verify_code, and the message ends in id/edit_verify_code.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = (TextView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_view_protocol;
      // A CheckBox is required here. Another compound button type with this ID passes the null
      // check but fails this cast.
      CheckBox cbViewProtocol = (CheckBox) rootView.findViewById(id);
      if (cbViewProtocol == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = (EditText) rootView.findViewById(id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.edit_verify_code;
      EditText editVerifyCode = (EditText) rootView.findViewById(id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_status;
      // Both image lookups cast to ImageView, which also accepts subclasses of ImageView in the
      // layout.
      ImageView ivChangePwdStatus = (ImageView) rootView.findViewById(id);
      if (ivChangePwdStatus == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_change_to_pwd;
      TextView tvChangeToPwd = (TextView) rootView.findViewById(id);
      if (tvChangeToPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_verify;
      TextView tvGetVerify = (TextView) rootView.findViewById(id);
      if (tvGetVerify == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = (TextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_service_protocol;
      TextView tvServiceProtocol = (TextView) rootView.findViewById(id);
      if (tvServiceProtocol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's top element to another
      // container type makes binding fail here.
      return new ActivityLoginNewBinding((LinearLayout) rootView, btnLogin, cbViewProtocol,
          editUsername, editVerifyCode, ivChangePwdStatus, ivClear, tvChangeToPwd, tvForgetPwd,
          tvGetVerify, tvPrivacyProtocol, tvServiceProtocol);
    }
    // The ID is turned into its full resource name so that the message identifies which required
    // element is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
