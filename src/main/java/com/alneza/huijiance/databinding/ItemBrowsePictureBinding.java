/*
 * Wraps the item_browse_picture layout, a ConstraintLayout root with one ImageView. inflate
 * creates the tree and passes it to bind. bind finds the image by ID, throws NullPointerException
 * naming the ID if it is absent, and stores the image and root for callers.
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

public final class ItemBrowsePictureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemBrowsePicture;

    @NonNull
    public static ItemBrowsePictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBrowsePictureBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated unattached and added with addView only when requested, so the
        // method binds the item root either way. parent must be non-null when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.item_browse_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowsePictureBinding bind(@NonNull View rootView) {
            // A null rootView fails here with NullPointerException, since bind does not test it
            // first.
            ImageView ivItemBrowsePicture = (ImageView)rootView.findViewById(R.id.iv_item_browse_picture);
                if (ivItemBrowsePicture == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_item_browse_picture);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // The root must be a ConstraintLayout, or the cast throws ClassCastException.
          return new ItemBrowsePictureBinding((ConstraintLayout) rootView,
            ivItemBrowsePicture);
          }

        private ItemBrowsePictureBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivItemBrowsePicture) {
        this.rootView = rootView;
        this.ivItemBrowsePicture = ivItemBrowsePicture;
        }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }

  }
