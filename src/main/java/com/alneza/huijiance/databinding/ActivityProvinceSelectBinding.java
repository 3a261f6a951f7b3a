/*
 * Binds the activity_province_select layout, whose root must be a ConstraintLayout, to four typed
 * view references: an IndexBar, a RecyclerView and two TextViews. Both inflate overloads end in
 * bind, which finds each view by id and constructs the binding only when all four are present.
 * Otherwise it throws a NullPointerException that names the missing resource.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;
import com.alneza.huijiance.widget.indexbar.IndexBar;

public final class ActivityProvinceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rvCarTypeSelect;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivityProvinceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView rvCarTypeSelect,
      @NonNull TextView tvLocation, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.rvCarTypeSelect = rvCarTypeSelect;
    this.tvLocation = tvLocation;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; it is attached explicitly below, and a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_province_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    // The id is assigned before each lookup, so breaking out of this block leaves it naming the
    // view that was missing.
    missingId: {
      id = R.id.indexBar;
      // IndexBar must be the exact class declared in the layout, or the assignment throws
      // ClassCastException.
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv_car_type_select;
      RecyclerView rvCarTypeSelect = rootView.findViewById(id);
      if (rvCarTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityProvinceSelectBinding((ConstraintLayout) rootView, indexBar,
          rvCarTypeSelect, tvLocation, tvSideBarHint);
    }
    // Example: if tv_location is missing, id holds R.id.tv_location, and the message ends with a
    // resource name of the form package:id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
