/*
 * Binds the dialog_set_new_password layout: a ConstraintLayout root with a MaterialButton, two
 * EditTexts, four ImageFilterViews, five TextViews and one plain View, thirteen children in all.
 * inflate builds the tree from the layout resource, attaches it to a parent only on request, and
 * then calls bind. bind looks up the thirteen ids in a fixed sequence and builds the object once
 * all of them are present. The binding only exposes the views, holding no text, listeners or other
 * state of its own, so callers read and wire the fields themselves.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class DialogSetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageFilterView ifv2;

  @NonNull
  public final ImageFilterView ifv3;

  @NonNull
  public final ImageFilterView ifv4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final View viewNotSetTemporarily;

  /**
   * Private, so every argument has passed bind's null checks; each one is stored as given and
   * never reassigned.
   */
  private DialogSetNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etConfirmPwd, @NonNull EditText etPwd,
      @NonNull ImageFilterView ifv1, @NonNull ImageFilterView ifv2, @NonNull ImageFilterView ifv3,
      @NonNull ImageFilterView ifv4, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull View viewNotSetTemporarily) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.ifv1 = ifv1;
    this.ifv2 = ifv2;
    this.ifv3 = ifv3;
    this.ifv4 = ifv4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.viewNotSetTemporarily = viewNotSetTemporarily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received, so callers can hand it straight to a container
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand guarantees bind sees this layout's own
    // root; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_set_new_password, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which makes a non-null parent a precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNewPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // With thirteen lookups, the order fixes which id is reported: if several are missing, the
      // message names the first one in this sequence.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ifv_1;
      // Each ImageFilterView lookup fails with ClassCastException rather than returning null if
      // the id belongs to a view of an incompatible type.
      ImageFilterView ifv1 = rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.ifv_2;
      ImageFilterView ifv2 = rootView.findViewById(id);
      if (ifv2 == null) {
        break missingId;
      }

      id = R.id.ifv_3;
      ImageFilterView ifv3 = rootView.findViewById(id);
      if (ifv3 == null) {
        break missingId;
      }

      id = R.id.ifv_4;
      ImageFilterView ifv4 = rootView.findViewById(id);
      if (ifv4 == null) {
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

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.view_not_set_temporarily;
      View viewNotSetTemporarily = rootView.findViewById(id);
      if (viewNotSetTemporarily == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all thirteen lookups have passed.
      return new DialogSetNewPasswordBinding((ConstraintLayout) rootView, btnConfirm, etConfirmPwd,
          etPwd, ifv1, ifv2, ifv3, ifv4, tv1, tv2, tv3, tv5, tv6, viewNotSetTemporarily);
    }
    // For example, if the button, both EditTexts and ifv_1 to ifv_4 are found but tv_1 is absent,
    // id holds R.id.tv_1 and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
