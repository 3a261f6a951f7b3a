/*
 * Ties the activity_browse_picture layout, rooted at a ConstraintLayout, to a close icon, a
 * RecyclerView and two TextViews. The inflate overloads inflate the layout detached, attach the
 * root to parent only on request, and call bind. bind looks up the four views by ID in order and
 * throws NullPointerException naming the first missing one instead of returning a partial binding.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityBrowsePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseBrowsePicture;

  @NonNull
  public final RecyclerView rvBrowsePicture;

  @NonNull
  public final TextView tvPositionBrowsePicture;

  @NonNull
  public final TextView tvTitleBrowsePicture;

  private ActivityBrowsePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseBrowsePicture, @NonNull RecyclerView rvBrowsePicture,
      @NonNull TextView tvPositionBrowsePicture, @NonNull TextView tvTitleBrowsePicture) {
    this.rootView = rootView;
    this.ivCloseBrowsePicture = ivCloseBrowsePicture;
    this.rvBrowsePicture = rvBrowsePicture;
    this.tvPositionBrowsePicture = tvPositionBrowsePicture;
    this.tvTitleBrowsePicture = tvTitleBrowsePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind needs; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_browse_picture, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePictureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_close_browse_picture;
      ImageView ivCloseBrowsePicture = rootView.findViewById(id);
      if (ivCloseBrowsePicture == null) {
        break missingId;
      }

      id = R.id.rv_browse_picture;
      RecyclerView rvBrowsePicture = rootView.findViewById(id);
      if (rvBrowsePicture == null) {
        break missingId;
      }

      id = R.id.tv_position_browse_picture;
      TextView tvPositionBrowsePicture = rootView.findViewById(id);
      if (tvPositionBrowsePicture == null) {
        break missingId;
      }

      id = R.id.tv_title_browse_picture;
      TextView tvTitleBrowsePicture = rootView.findViewById(id);
      if (tvTitleBrowsePicture == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivityBrowsePictureBinding((ConstraintLayout) rootView, ivCloseBrowsePicture,
          rvBrowsePicture, tvPositionBrowsePicture, tvTitleBrowsePicture);
    }
    // If tv_title_browse_picture alone were absent, id would still hold its value here and the
    // message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
