/*
 * Binds the vehicle nature list item, a LinearLayout root with a type text and a guide-line view,
 * to final fields. inflate creates the tree and passes it to bind, which resolves the text first
 * and the guide line second. The first child not found ends the search and becomes the subject of
 * the thrown NullPointerException.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemVehicleNatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeItemVehicleNature;

  /**
   * Typed only as View, so without a cast callers get just View operations such as visibility or
   * background changes.
   */
  @NonNull
  public final View viewGuideLineItemVehicleNature;

  private ItemVehicleNatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeItemVehicleNature, @NonNull View viewGuideLineItemVehicleNature) {
    this.rootView = rootView;
    this.tvTypeItemVehicleNature = tvTypeItemVehicleNature;
    this.viewGuideLineItemVehicleNature = viewGuideLineItemVehicleNature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment out of inflate means the returned view is this item's root; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_vehicle_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleNatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text is looked up first, so a layout missing both children reports
      // tv_type_item_vehicle_nature.
      id = R.id.tv_type_item_vehicle_nature;
      TextView tvTypeItemVehicleNature = rootView.findViewById(id);
      if (tvTypeItemVehicleNature == null) {
        break missingId;
      }

      id = R.id.view_guide_line_item_vehicle_nature;
      View viewGuideLineItemVehicleNature = rootView.findViewById(id);
      if (viewGuideLineItemVehicleNature == null) {
        break missingId;
      }

      return new ItemVehicleNatureBinding((LinearLayout) rootView, tvTypeItemVehicleNature,
          viewGuideLineItemVehicleNature);
    }
    // getResourceName turns the failing integer id back into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
