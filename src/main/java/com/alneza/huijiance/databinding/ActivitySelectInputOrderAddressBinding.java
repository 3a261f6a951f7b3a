/*
 * Binds the activity_select_input_order_address layout to typed fields, among them the imported
 * MapView and a RecyclerView, so callers can reach them without their own lookups. inflate creates
 * the hierarchy and delegates to bind. bind resolves the eight child views in declaration order,
 * throws on the first missing id, and otherwise builds the final-field binding around the
 * ConstraintLayout root.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.alneza.huijiance.R;

public final class ActivitySelectInputOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final EditText etAreaAround;

  @NonNull
  public final ImageFilterView iv1;

  /**
   * Only a reference is held; the binding forwards no lifecycle calls to this map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAreaAround;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Typed as plain View, so bind accepts any view class found under v_1.
   */
  @NonNull
  public final View v1;

  private ActivitySelectInputOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBottom, @NonNull EditText etAreaAround, @NonNull ImageFilterView iv1,
      @NonNull MapView mapView, @NonNull RecyclerView rvAreaAround, @NonNull ImageView tvCancel,
      @NonNull TextView tvSelectCity, @NonNull View v1) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.etAreaAround = etAreaAround;
    this.iv1 = iv1;
    this.mapView = mapView;
    this.rvAreaAround = rvAreaAround;
    this.tvCancel = tvCancel;
    this.tvSelectCity = tvSelectCity;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInputOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInputOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params derived from
    // parent but returns the root itself. Attaching happens next only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_select_input_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInputOrderAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break carries the id of the first view not found.
    // For example, with map_view absent, cv_bottom, et_area_around and iv_1 resolve, id is set to
    // R.id.map_view, and the message names map_view.
    missingId: {
      id = R.id.cv_bottom;
      CardView cvBottom = rootView.findViewById(id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.et_area_around;
      EditText etAreaAround = rootView.findViewById(id);
      if (etAreaAround == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageFilterView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_area_around;
      RecyclerView rvAreaAround = rootView.findViewById(id);
      if (rvAreaAround == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // All eight views were found; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new ActivitySelectInputOrderAddressBinding((ConstraintLayout) rootView, cvBottom,
          etAreaAround, iv1, mapView, rvAreaAround, tvCancel, tvSelectCity, v1);
    }
    // Only reached on a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
