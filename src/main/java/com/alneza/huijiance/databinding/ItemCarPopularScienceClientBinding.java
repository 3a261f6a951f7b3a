/*
 * Holds typed references to the item_car_popular_science_client layout: a ConstraintLayout root
 * with a MaterialButton tag, an ImageFilterView cover and a title text. Both inflate overloads end
 * in bind, which resolves the three children by ID in field order. bind throws
 * NullPointerException naming the first missing ID, and otherwise builds an immutable binding.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ItemCarPopularScienceClientBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnTag;

    @NonNull
    public final ImageFilterView ivCover;

    @NonNull
    public final TextView tvTitle;

    /**
     * Returns a detached root built without a parent, so the caller decides where to add it.
     */
    @NonNull
    public static ItemCarPopularScienceClientBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCarPopularScienceClientBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not given to the inflater; it is applied afterwards with addView. This
        // keeps the item as the view that gets bound, and requires parent to be non-null when the
        // flag is true.
        View root = layoutInflater.inflate(R.layout.item_car_popular_science_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarPopularScienceClientBinding bind(@NonNull View rootView) {
            // If btn_tag and a later ID are both missing, only btn_tag is reported, since the
            // checks stop at the first failure.
            MaterialButton btnTag = (MaterialButton)rootView.findViewById(R.id.btn_tag);
                if (btnTag == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.btn_tag);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ImageFilterView ivCover = (ImageFilterView)rootView.findViewById(R.id.iv_cover);
                if (ivCover == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_cover);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            // findViewById searches the root and all its descendants, so tv_title may be nested at
            // any depth below the root.
            TextView tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
                if (tvTitle == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // A root that is not a ConstraintLayout makes this cast throw ClassCastException after
          // the children were found.
          return new ItemCarPopularScienceClientBinding((ConstraintLayout) rootView, btnTag, ivCover,
            tvTitle);
          }

        private ItemCarPopularScienceClientBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull MaterialButton btnTag,
                                                   @NonNull ImageFilterView ivCover,
                                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnTag = btnTag;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }

  }
