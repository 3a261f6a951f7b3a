/*
 * Binds the activity_setup layout, whose ten bound children are all TextViews, to typed final
 * fields. inflate creates the hierarchy and hands its root to bind. bind resolves each view by id
 * in declaration order and throws a NullPointerException naming the first absent id. Otherwise it
 * builds the binding around the ConstraintLayout root, which getRoot returns.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivitySetupBinding implements ViewBinding {
  /**
   * Private root that callers reach through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppVersionSetup;

  @NonNull
  public final TextView tvCacheSetup;

  @NonNull
  public final TextView tvChangePwdSetup;

  @NonNull
  public final TextView tvCheckUpVersion;

  @NonNull
  public final TextView tvClearCacheSetup;

  @NonNull
  public final TextView tvCommonlyUsedAddress;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvSignOutLogin;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAppVersionSetup, @NonNull TextView tvCacheSetup,
      @NonNull TextView tvChangePwdSetup, @NonNull TextView tvCheckUpVersion,
      @NonNull TextView tvClearCacheSetup, @NonNull TextView tvCommonlyUsedAddress,
      @NonNull TextView tvCopyright, @NonNull TextView tvPrivacy, @NonNull TextView tvSetPwd,
      @NonNull TextView tvSignOutLogin) {
    this.rootView = rootView;
    this.tvAppVersionSetup = tvAppVersionSetup;
    this.tvCacheSetup = tvCacheSetup;
    this.tvChangePwdSetup = tvChangePwdSetup;
    this.tvCheckUpVersion = tvCheckUpVersion;
    this.tvClearCacheSetup = tvClearCacheSetup;
    this.tvCommonlyUsedAddress = tvCommonlyUsedAddress;
    this.tvCopyright = tvCopyright;
    this.tvPrivacy = tvPrivacy;
    this.tvSetPwd = tvSetPwd;
    this.tvSignOutLogin = tvSignOutLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is created detached.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToRoot false makes inflate return the
    // layout's root rather than parent. addView below attaches it only when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view in it. For
    // example, if tv_copyright and tv_privacy are both absent, the block breaks at tv_copyright,
    // which comes first, and tv_privacy is never checked.
    missingId: {
      id = R.id.tv_app_version_setup;
      TextView tvAppVersionSetup = rootView.findViewById(id);
      if (tvAppVersionSetup == null) {
        break missingId;
      }

      id = R.id.tv_cache_setup;
      TextView tvCacheSetup = rootView.findViewById(id);
      if (tvCacheSetup == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_setup;
      TextView tvChangePwdSetup = rootView.findViewById(id);
      if (tvChangePwdSetup == null) {
        break missingId;
      }

      id = R.id.tv_check_up_version;
      TextView tvCheckUpVersion = rootView.findViewById(id);
      if (tvCheckUpVersion == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache_setup;
      TextView tvClearCacheSetup = rootView.findViewById(id);
      if (tvClearCacheSetup == null) {
        break missingId;
      }

      id = R.id.tv_commonly_used_address;
      TextView tvCommonlyUsedAddress = rootView.findViewById(id);
      if (tvCommonlyUsedAddress == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = rootView.findViewById(id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sign_out_login;
      TextView tvSignOutLogin = rootView.findViewById(id);
      if (tvSignOutLogin == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeed; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySetupBinding((ConstraintLayout) rootView, tvAppVersionSetup, tvCacheSetup,
          tvChangePwdSetup, tvCheckUpVersion, tvClearCacheSetup, tvCommonlyUsedAddress, tvCopyright,
          tvPrivacy, tvSetPwd, tvSignOutLogin);
    }
    // Turns the saved numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
