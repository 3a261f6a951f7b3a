/*
 * Maps the fragment_car_source_list layout onto final fields: a ConstraintLayout with two
 * RecyclerViews and four text views. inflate builds the tree and passes it to bind, the one place
 * instances are made. bind resolves rv, rvFilter, tvBrand, tvCity, tvFilter and tvSort in that
 * order, then casts the root and constructs the binding. Any missing id ends the process with a
 * NullPointerException carrying that id's resource name, and no partly filled object is returned.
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

public final class FragmentCarSourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  /**
   * Assigns its arguments without checks; code outside this class cannot reach it.
   */
  private FragmentCarSourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvFilter, @NonNull TextView tvBrand,
      @NonNull TextView tvCity, @NonNull TextView tvFilter, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.rv = rv;
    this.rvFilter = rvFilter;
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView adds the root as the parent's last child; with false, the
   * parent, if any, is left unchanged.
   */
  @NonNull
  public static FragmentCarSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSourceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several descendants share an id, findViewById returns the first one its search reaches,
      // so each field binds to a single view.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new FragmentCarSourceListBinding((ConstraintLayout) rootView, rv, rvFilter, tvBrand,
          tvCity, tvFilter, tvSort);
    }
    // Example: a layout lacking tv_city passes the rv, rv_filter and tv_brand checks, then breaks
    // with id set to R.id.tv_city, and that id's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
