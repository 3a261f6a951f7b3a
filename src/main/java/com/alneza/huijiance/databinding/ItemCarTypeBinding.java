/*
 * Binds the car-type item layout, a LinearLayout root holding one text view, which bind finds by
 * id and stores in tvCarSeriesNameItemCarType; both inflate overloads build the view tree and hand
 * it to bind.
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

public final class ItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarSeriesNameItemCarType;

  private ItemCarTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarSeriesNameItemCarType) {
    this.rootView = rootView;
    this.tvCarSeriesNameItemCarType = tvCarSeriesNameItemCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_car_series_name_item_car_type;
      TextView tvCarSeriesNameItemCarType = rootView.findViewById(id);
      if (tvCarSeriesNameItemCarType == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ItemCarTypeBinding((LinearLayout) rootView, tvCarSeriesNameItemCarType);
    }
    // Reached only when the single text view is absent, so id always holds
    // R.id.tv_car_series_name_item_car_type and the message ends with
    // id/tv_car_series_name_item_car_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
