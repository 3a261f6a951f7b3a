/*
 * Binds gv_filter_image, whose root is a FrameLayout, to three ImageViews, a ProgressBar and a
 * TextView. inflate creates a fresh tree on each call and hands it to bind. bind checks the five
 * children by id in a fixed order and throws with the first missing id, so a returned binding
 * never holds a null field. Because each inflate call builds a separate tree, each binding made
 * that way refers to its own views.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivUploadSuccess;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView ivUploadSuccess,
      @NonNull ProgressBar progressUpload, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.ivUploadSuccess = ivUploadSuccess;
    this.progressUpload = progressUpload;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is fiv, iv_del, iv_upload_success, progress_upload, tv_duration. When several
      // are missing, only the earliest in this order is reported.
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_upload_success;
      ImageView ivUploadSuccess = rootView.findViewById(id);
      if (ivUploadSuccess == null) {
        break missingId;
      }

      id = R.id.progress_upload;
      // The view under progress_upload must be a ProgressBar or a subclass of it, or the
      // assignment throws ClassCastException before the null check runs.
      ProgressBar progressUpload = rootView.findViewById(id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new GvFilterImageBinding((FrameLayout) rootView, fiv, ivDel, ivUploadSuccess,
          progressUpload, tvDuration);
    }
    // Example: if fiv and iv_del resolve but iv_upload_success does not, id still holds
    // R.id.iv_upload_success, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
