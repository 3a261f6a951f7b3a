/*
 * Provides typed fields for the portrait picture-browser layout: a close button, a RecyclerView
 * and two text views under a ConstraintLayout root. The inflate overloads build the tree from
 * R.layout.activity_portraint_browse_picture and hand its root to bind. bind resolves each id and
 * creates the binding only if all four are present.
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

public final class ActivityPortraintBrowsePictureBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which rejects any missing view before this runs.
   */
  private ActivityPortraintBrowsePictureBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPortraintBrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortraintBrowsePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout's own root. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_portraint_browse_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortraintBrowsePictureBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the failure message can name the view that was not
    // found.
    int id;
    missingId: {
      // Views are resolved in this order, and the first missing one ends the search. A view of the
      // wrong type throws ClassCastException at the cast.
      id = R.id.iv_close_browse_picture;
      ImageView ivCloseBrowsePicture = (ImageView) rootView.findViewById(id);
      if (ivCloseBrowsePicture == null) {
        break missingId;
      }

      id = R.id.rv_browse_picture;
      RecyclerView rvBrowsePicture = (RecyclerView) rootView.findViewById(id);
      if (rvBrowsePicture == null) {
        break missingId;
      }

      id = R.id.tv_position_browse_picture;
      TextView tvPositionBrowsePicture = (TextView) rootView.findViewById(id);
      if (tvPositionBrowsePicture == null) {
        break missingId;
      }

      id = R.id.tv_title_browse_picture;
      TextView tvTitleBrowsePicture = (TextView) rootView.findViewById(id);
      if (tvTitleBrowsePicture == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPortraintBrowsePictureBinding((ConstraintLayout) rootView,
          ivCloseBrowsePicture, rvBrowsePicture, tvPositionBrowsePicture, tvTitleBrowsePicture);
    }
    // Turns the missing id into its resource name, in the form package:id/entry, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
