/*
 * Holds typed references to the views of the item_base_photo layout: a ConstraintLayout root
 * containing a card, two images, a progress bar and a text view. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up each child by ID, fails fast on the first one
 * missing, and then passes all references to the private constructor. Callers then read the public
 * final fields and getRoot; the binding holds no other state.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemBasePhotoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView bgImage;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ProgressBar progressUpload;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemBasePhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBasePhotoBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView still applies the parent's
        // layout params to the root while leaving the attach decision to the caller. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_base_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBasePhotoBinding bind(@NonNull View rootView) {
            // findViewById searches the root and its descendants. Casting a null result is
            // allowed, so the null test after it is what catches a missing ID, while a view of
            // another class under this ID throws ClassCastException here.
            CardView bgImage = (CardView)rootView.findViewById(R.id.bg_image);
                if (bgImage == null) {
                    // getResourceName turns the integer ID into its package-qualified resource
                    // name, so the exception message names the missing view, for example the
                    // bg_image entry.
                    final String resName = rootView.getResources().getResourceName(R.id.bg_image);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ImageView ivPhoto = (ImageView)rootView.findViewById(R.id.iv_photo);
                if (ivPhoto == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_photo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ImageView ivStatus = (ImageView)rootView.findViewById(R.id.iv_status);
                if (ivStatus == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_status);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ProgressBar progressUpload = (ProgressBar)rootView.findViewById(R.id.progress_upload);
                if (progressUpload == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.progress_upload);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvName = (TextView)rootView.findViewById(R.id.tv_name);
                if (tvName == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // The root is cast to ConstraintLayout, so binding a view tree whose root is another
          // class fails here even after all children were found.
          return new ItemBasePhotoBinding((ConstraintLayout) rootView, bgImage, ivPhoto, ivStatus, progressUpload, tvName);
          }

        private ItemBasePhotoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CardView bgImage,
                                     @NonNull ImageView ivPhoto,
                                     @NonNull ImageView ivStatus,
                                     @NonNull ProgressBar progressUpload,
                                     @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.ivPhoto = ivPhoto;
        this.ivStatus = ivStatus;
        this.progressUpload = progressUpload;
        this.tvName = tvName;
        }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }

  }
