/*
 * Binds the item_car_brand layout: a FrameLayout root holding two ImageFilterView images and a
 * text view. inflate builds the view tree and delegates to bind, which finds the three children by
 * ID and stops with NullPointerException at the first missing one. bind then passes them with the
 * root to the private constructor, and the instance only exposes these references.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemCarBrandBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageFilterView ivCarImgItemCarBrand;

    @NonNull
    public final ImageFilterView ivWhiteBgItemCarBrand;

    @NonNull
    public final TextView tvCarNameItemCarBrand;

    @NonNull
    public static ItemCarBrandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCarBrandBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches. Attaching happens below
        // so that bind receives the item root, and a true flag needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.item_car_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarBrandBinding bind(@NonNull View rootView) {
            // The ImageFilterView casts require these IDs to be of that class in the layout; a
            // plain ImageView under the same ID would throw ClassCastException.
            ImageFilterView ivCarImgItemCarBrand = (ImageFilterView)rootView.findViewById(R.id.iv_car_img_item_car_brand);
                if (ivCarImgItemCarBrand == null) {
                    // The exception message is the fixed prefix plus the package-qualified name of
                    // the missing ID, so it reads as Missing required view with ID: followed by
                    // that name.
                    final String resName = rootView.getResources().getResourceName(R.id.iv_car_img_item_car_brand);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ImageFilterView ivWhiteBgItemCarBrand = (ImageFilterView)rootView.findViewById(R.id.iv_white_bg_item_car_brand);
                if (ivWhiteBgItemCarBrand == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_white_bg_item_car_brand);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvCarNameItemCarBrand = (TextView)rootView.findViewById(R.id.tv_car_name_item_car_brand);
                if (tvCarNameItemCarBrand == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_car_name_item_car_brand);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // Only reached once all three children were found; the root must also be a FrameLayout
          // for the cast to succeed.
          return new ItemCarBrandBinding((FrameLayout) rootView, ivCarImgItemCarBrand, ivWhiteBgItemCarBrand, tvCarNameItemCarBrand);
          }

        private ItemCarBrandBinding(@NonNull FrameLayout rootView,
                                    @NonNull ImageFilterView ivCarImgItemCarBrand,
                                    @NonNull ImageFilterView ivWhiteBgItemCarBrand,
                                    @NonNull TextView tvCarNameItemCarBrand) {
        this.rootView = rootView;
        this.ivCarImgItemCarBrand = ivCarImgItemCarBrand;
        this.ivWhiteBgItemCarBrand = ivWhiteBgItemCarBrand;
        this.tvCarNameItemCarBrand = tvCarNameItemCarBrand;
        }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
        }

  }
