/*
 * Binds the views of the activity_change_password layout, whose root is a LinearLayout, to six
 * typed final fields: three EditTexts and three TextViews. inflate builds the tree and passes its
 * root to bind. bind looks each view up by id, throws on the first one it cannot find, and
 * otherwise hands all of them to the private constructor.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmNewPwdChangePwd;

  @NonNull
  public final EditText etNewPwdChangePwd;

  @NonNull
  public final EditText etOriginPwdChangePwd;

  @NonNull
  public final TextView tvAccountChangePwd;

  @NonNull
  public final TextView tvAccountValueChangePwd;

  @NonNull
  public final TextView tvConfirmChangePwd;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmNewPwdChangePwd, @NonNull EditText etNewPwdChangePwd,
      @NonNull EditText etOriginPwdChangePwd, @NonNull TextView tvAccountChangePwd,
      @NonNull TextView tvAccountValueChangePwd, @NonNull TextView tvConfirmChangePwd) {
    this.rootView = rootView;
    this.etConfirmNewPwdChangePwd = etConfirmNewPwdChangePwd;
    this.etNewPwdChangePwd = etNewPwdChangePwd;
    this.etOriginPwdChangePwd = etOriginPwdChangePwd;
    this.tvAccountChangePwd = tvAccountChangePwd;
    this.tvAccountValueChangePwd = tvAccountValueChangePwd;
    this.tvConfirmChangePwd = tvConfirmChangePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached for the caller to place.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent here only lets it derive
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported: if both et_new_pwd_change_pwd and
   * tv_confirm_change_pwd are missing, the error names et_new_pwd_change_pwd.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and lands on the throw below.
    missingId: {
      id = R.id.et_confirm_new_pwd_change_pwd;
      EditText etConfirmNewPwdChangePwd = rootView.findViewById(R.id.et_confirm_new_pwd_change_pwd);
      if (etConfirmNewPwdChangePwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_change_pwd;
      EditText etNewPwdChangePwd = rootView.findViewById(R.id.et_new_pwd_change_pwd);
      if (etNewPwdChangePwd == null) {
        break missingId;
      }

      id = R.id.et_origin_pwd_change_pwd;
      EditText etOriginPwdChangePwd = rootView.findViewById(R.id.et_origin_pwd_change_pwd);
      if (etOriginPwdChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_account_change_pwd;
      TextView tvAccountChangePwd = rootView.findViewById(R.id.tv_account_change_pwd);
      if (tvAccountChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_account_value_change_pwd;
      TextView tvAccountValueChangePwd = rootView.findViewById(R.id.tv_account_value_change_pwd);
      if (tvAccountValueChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm_change_pwd;
      TextView tvConfirmChangePwd = rootView.findViewById(R.id.tv_confirm_change_pwd);
      if (tvConfirmChangePwd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, etConfirmNewPwdChangePwd,
          etNewPwdChangePwd, etOriginPwdChangePwd, tvAccountChangePwd, tvAccountValueChangePwd,
          tvConfirmChangePwd);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
