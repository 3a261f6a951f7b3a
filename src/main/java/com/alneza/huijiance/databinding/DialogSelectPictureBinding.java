/*
 * Binds the dialog_select_picture layout, a ConstraintLayout root with three TextViews and one
 * plain View, to final fields. inflate builds and optionally attaches the tree, then calls bind,
 * which checks the four ids in order. bind returns only when all four exist and otherwise throws a
 * NullPointerException naming the first gap.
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

public final class DialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.tv_cancel is also used in the select-city layout; bind searches only the tree it is
   * given, so the shared id never picks up a view from the other dialog.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPicture;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final View v1;

  private DialogSelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectPicture, @NonNull TextView tvTakePhoto,
      @NonNull View v1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPicture = tvSelectPicture;
    this.tvTakePhoto = tvTakePhoto;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is always this layout's
    // own and not the parent.
    View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because the call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_picture;
      TextView tvSelectPicture = rootView.findViewById(id);
      if (tvSelectPicture == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the outermost view to be a ConstraintLayout, the type getRoot returns.
      return new DialogSelectPictureBinding((ConstraintLayout) rootView, tvCancel, tvSelectPicture,
          tvTakePhoto, v1);
    }
    // If tv_cancel and tv_select_picture are found but tv_take_photo is not, id holds
    // R.id.tv_take_photo, and v_1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
