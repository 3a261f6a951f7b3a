/*
 * Ties the activity_base_photo layout, rooted at a LinearLayout, to typed fields for its five
 * named child views. Both inflate overloads end in bind, which looks up each view by ID in a fixed
 * order. It either builds the binding or throws NullPointerException naming the first ID not
 * found. The one-argument inflate passes no parent and no attachment.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityBasePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageFilterView ivReject;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvReject;

  private ActivityBasePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageFilterView ivReject, @NonNull ConstraintLayout layoutReject,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivReject = ivReject;
    this.layoutReject = layoutReject;
    this.rvPhoto = rvPhoto;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root, not the parent;
    // the parent is still used to give the root its layout params.
    View root = inflater.inflate(R.layout.activity_base_photo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageFilterView ivReject = rootView.findViewById(id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.layout_reject;
      ConstraintLayout layoutReject = rootView.findViewById(id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all five lookups succeeded.
      return new ActivityBasePhotoBinding((LinearLayout) rootView, btnNext, ivReject, layoutReject,
          rvPhoto, tvReject);
    }
    // Turns the numeric ID left by the break into a readable resource name for the message, such
    // as the package name followed by :id/tv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
