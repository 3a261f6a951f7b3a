/*
 * Inflates activity_verified and keeps typed references to its ConstraintLayout root and eleven
 * child views. Both inflate overloads end in bind. bind looks up the ids in declaration order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id, so a caller never receives a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoVerified;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUsername;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references. It is found
   * and checked like any other child.
   */
  @NonNull
  public final Group groupVerified;

  @NonNull
  public final ImageView ivChangeIdCartStatus;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayout llAgreeProtocol;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoVerified, @NonNull EditText etIdCard,
      @NonNull EditText etUsername, @NonNull Group groupVerified,
      @NonNull ImageView ivChangeIdCartStatus, @NonNull ImageView ivSelectStatus,
      @NonNull LinearLayout llAgreeProtocol, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnGoVerified = btnGoVerified;
    this.etIdCard = etIdCard;
    this.etUsername = etUsername;
    this.groupVerified = groupVerified;
    this.ivChangeIdCartStatus = ivChangeIdCartStatus;
    this.ivSelectStatus = ivSelectStatus;
    this.llAgreeProtocol = llAgreeProtocol;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the result has to be placed in a view
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false, and attaching is done
    // below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Each failed check leaves id set to the lookup that just failed. For example, a layout
    // without group_verified stops at that check and reports it, and the remaining six ids are
    // never looked up.
    missingId: {
      id = R.id.btn_go_verified;
      MaterialButton btnGoVerified = rootView.findViewById(id);
      if (btnGoVerified == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.group_verified;
      Group groupVerified = rootView.findViewById(id);
      if (groupVerified == null) {
        break missingId;
      }

      id = R.id.iv_change_id_cart_status;
      ImageView ivChangeIdCartStatus = rootView.findViewById(id);
      if (ivChangeIdCartStatus == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = rootView.findViewById(id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.ll_agree_protocol;
      LinearLayout llAgreeProtocol = rootView.findViewById(id);
      if (llAgreeProtocol == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Only reached after all eleven views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityVerifiedBinding((ConstraintLayout) rootView, btnGoVerified, etIdCard,
          etUsername, groupVerified, ivChangeIdCartStatus, ivSelectStatus, llAgreeProtocol, tv1,
          tv2, tv3, tvProtocol);
    }
    // getResourceName converts the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
