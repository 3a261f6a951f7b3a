/*
 * Inflates the item_select_input_order_area_around layout and exposes its two text views under a
 * ConstraintLayout root. Both inflate overloads call bind, which looks up tv_area_name and then
 * tv_district, and returns the holder only if both exist. If either is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemSelectInputOrderAreaAroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvDistrict;

  private ItemSelectInputOrderAreaAroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAreaName, @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInputOrderAreaAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInputOrderAreaAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the root is added to the parent at most once,
    // by the addView below.
    View root = inflater.inflate(R.layout.item_select_input_order_area_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInputOrderAreaAroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in declaration order; if tv_area_name is missing, tv_district is never searched.
    missingId: {
      id = R.id.tv_area_name;
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      // Both text views are non-null here; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ItemSelectInputOrderAreaAroundBinding((ConstraintLayout) rootView, tvAreaName,
          tvDistrict);
    }
    // id is the last id assigned before the break, so a layout lacking only tv_district produces a
    // message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
