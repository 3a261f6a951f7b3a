/*
 * Binds the item_basic_info_2_recommend_models layout: a ConstraintLayout root holding a selection
 * image and a text view. inflate creates the tree and defers to bind, which resolves the two
 * children by ID and throws on the first missing one. It then stores them with the root in final
 * fields for callers to read.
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
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemBasicInfo2RecommendModelsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvCarModelName;

    @NonNull
    public static ItemBasicInfo2RecommendModelsBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBasicInfo2RecommendModelsBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only the root's layout params come from parent here; attaching happens below and
        // requires parent to be non-null when attachToParent is true, since addView on null throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_basic_info_2_recommend_models, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBasicInfo2RecommendModelsBinding bind(@NonNull View rootView) {
            // Lookups run in field order, so if both IDs are absent the exception names iv_select,
            // not tv_car_model_name. A view under this ID that is not an ImageView throws
            // ClassCastException instead.
            ImageView ivSelect = (ImageView)rootView.findViewById(R.id.iv_select);
                if (ivSelect == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_select);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvCarModelName = (TextView)rootView.findViewById(R.id.tv_car_model_name);
                if (tvCarModelName == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_car_model_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // The root cast assumes the layout's top view is a ConstraintLayout; otherwise
          // ClassCastException is thrown after both children were already found.
          return new ItemBasicInfo2RecommendModelsBinding((ConstraintLayout) rootView, ivSelect, tvCarModelName);
          }

        private ItemBasicInfo2RecommendModelsBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView ivSelect,
                                                     @NonNull TextView tvCarModelName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvCarModelName = tvCarModelName;
        }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }

  }
