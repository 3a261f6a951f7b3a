/*
 * Ties the activity_car_search layout, rooted at a ConstraintLayout, to a search EditText, a clear
 * icon and two RecyclerViews. inflate inflates the layout detached, adds the root to parent only
 * when attachToParent is true and calls bind. bind looks up the four views by ID in order and
 * throws NullPointerException naming the first missing ID rather than returning a partial binding.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityCarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchCar;

  @NonNull
  public final ImageView ivClearSearchCar;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  private ActivityCarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchCar, @NonNull ImageView ivClearSearchCar,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.etSearchCar = etSearchCar;
    this.ivClearSearchCar = ivClearSearchCar;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root, which is the view bind casts and searches.
    View root = inflater.inflate(R.layout.activity_car_search, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.et_search_car;
      EditText etSearchCar = rootView.findViewById(id);
      if (etSearchCar == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_car;
      ImageView ivClearSearchCar = rootView.findViewById(id);
      if (ivClearSearchCar == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all four lookups pass.
      return new ActivityCarSearchBinding((ConstraintLayout) rootView, etSearchCar, ivClearSearchCar,
          rvSearchHistory, rvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
