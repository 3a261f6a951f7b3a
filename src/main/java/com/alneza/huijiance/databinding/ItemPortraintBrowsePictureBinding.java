/*
 * Inflates the item_portraint_browse_picture layout and exposes its single image view next to the
 * root. inflate creates the tree, optionally adds it to the given parent, and passes it to bind.
 * bind looks the image up by id and throws a NullPointerException naming that id if it is absent.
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

public final class ItemPortraintBrowsePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBrowsePicture;

  private ItemPortraintBrowsePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBrowsePicture) {
    this.rootView = rootView;
    this.ivItemBrowsePicture = ivItemBrowsePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraintBrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraintBrowsePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the parent only supplies layout params; the
    // explicit addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_portraint_browse_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraintBrowsePictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_browse_picture;
      ImageView ivItemBrowsePicture = rootView.findViewById(id);
      if (ivItemBrowsePicture == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here, after the child lookup has already succeeded.
      return new ItemPortraintBrowsePictureBinding((ConstraintLayout) rootView,
          ivItemBrowsePicture);
    }
    // With one lookup, the only way here is a missing iv_item_browse_picture, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
