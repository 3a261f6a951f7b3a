/*
 * Holds the single ImageView of the dialog_loading layout together with its ConstraintLayout root.
 * inflate creates the layout and passes the root to bind. bind finds the image by id and throws a
 * NullPointerException naming that id when the image is absent.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogLoading;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogLoading) {
    this.rootView = rootView;
    this.ivDialogLoading = ivDialogLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. When attachToParent is false, the returned
    // binding's root is detached and the caller must add it to a hierarchy.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, the labeled block has a single way out. Either the image is found and
    // the holder is returned, or id is necessarily iv_dialog_loading when the message is built.
    missingId: {
      id = R.id.iv_dialog_loading;
      ImageView ivDialogLoading = (ImageView) rootView.findViewById(id);
      if (ivDialogLoading == null) {
        break missingId;
      }

      return new DialogLoadingBinding((ConstraintLayout) rootView, ivDialogLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
