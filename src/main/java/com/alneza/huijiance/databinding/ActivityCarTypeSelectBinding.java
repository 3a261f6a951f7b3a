/*
 * Binds the views of the activity_car_type_select layout, rooted at a ConstraintLayout, to
 * fourteen typed final fields so callers need no findViewById calls of their own. An instance
 * comes only from inflate or bind. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind stops at that first missing id and throws rather
 * than return a partial binding.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;
import com.alneza.huijiance.widget.indexbar.IndexBar;
import com.alneza.huijiance.widget.sticky.MyRecyclerView;

public final class ActivityCarTypeSelectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarSeries;

  @NonNull
  public final ConstraintLayout clCarType;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageFilterView ivGrayBg2CarTypeSelect;

  @NonNull
  public final ImageFilterView ivGrayBgCarTypeSelect;

  @NonNull
  public final ImageView ivNext2CarTypeSelect;

  @NonNull
  public final ImageView ivNextCarTypeSelect;

  @NonNull
  public final MyRecyclerView rvCarSeries;

  @NonNull
  public final MyRecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvCarTypeSelect;

  @NonNull
  public final TextView tvSearchCarTypeSelect;

  @NonNull
  public final TextView tvSideBarHint;

  @NonNull
  public final View viewPutAwaySeriesCarTypeSelect;

  @NonNull
  public final View viewPutAwayTypeCarTypeSelect;

  /**
   * Private, so instances come only from bind; it stores the references without checks because
   * bind has already rejected nulls.
   */
  private ActivityCarTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarSeries, @NonNull ConstraintLayout clCarType,
      @NonNull IndexBar indexBar, @NonNull ImageFilterView ivGrayBg2CarTypeSelect,
      @NonNull ImageFilterView ivGrayBgCarTypeSelect, @NonNull ImageView ivNext2CarTypeSelect,
      @NonNull ImageView ivNextCarTypeSelect, @NonNull MyRecyclerView rvCarSeries,
      @NonNull MyRecyclerView rvCarType, @NonNull RecyclerView rvCarTypeSelect,
      @NonNull TextView tvSearchCarTypeSelect, @NonNull TextView tvSideBarHint,
      @NonNull View viewPutAwaySeriesCarTypeSelect, @NonNull View viewPutAwayTypeCarTypeSelect) {
    this.rootView = rootView;
    this.clCarSeries = clCarSeries;
    this.clCarType = clCarType;
    this.indexBar = indexBar;
    this.ivGrayBg2CarTypeSelect = ivGrayBg2CarTypeSelect;
    this.ivGrayBgCarTypeSelect = ivGrayBgCarTypeSelect;
    this.ivNext2CarTypeSelect = ivNext2CarTypeSelect;
    this.ivNextCarTypeSelect = ivNextCarTypeSelect;
    this.rvCarSeries = rvCarSeries;
    this.rvCarType = rvCarType;
    this.rvCarTypeSelect = rvCarTypeSelect;
    this.tvSearchCarTypeSelect = tvSearchCarTypeSelect;
    this.tvSideBarHint = tvSideBarHint;
    this.viewPutAwaySeriesCarTypeSelect = viewPutAwaySeriesCarTypeSelect;
    this.viewPutAwayTypeCarTypeSelect = viewPutAwayTypeCarTypeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root detached, and the inflater then has no parent from which
   * to generate LayoutParams for the root.
   */
  @NonNull
  public static ActivityCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, since parent.addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityCarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but the inflater
    // itself never attaches the view; that is left to the branch below.
    View root = inflater.inflate(R.layout.activity_car_type_select, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree already inflated from this layout; findViewById searches rootView and all its
   * descendants, so how deep a view sits does not matter.
   */
  @NonNull
  public static ActivityCarTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return at the end of the block straight to the throw,
    // so the throw runs only when some lookup failed.
    missingId: {
      // Lookups stop at the first null: if both cl_car_series and rv_car_type were absent, only
      // cl_car_series would be named in the error.
      id = R.id.cl_car_series;
      ConstraintLayout clCarSeries = rootView.findViewById(R.id.cl_car_series);
      if (clCarSeries == null) {
        break missingId;
      }

      id = R.id.cl_car_type;
      ConstraintLayout clCarType = rootView.findViewById(R.id.cl_car_type);
      if (clCarType == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = rootView.findViewById(R.id.indexBar);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_gray_bg_2_car_type_select;
      ImageFilterView ivGrayBg2CarTypeSelect = rootView.findViewById(R.id.iv_gray_bg_2_car_type_select);
      if (ivGrayBg2CarTypeSelect == null) {
        break missingId;
      }

      id = R.id.iv_gray_bg_car_type_select;
      ImageFilterView ivGrayBgCarTypeSelect = rootView.findViewById(R.id.iv_gray_bg_car_type_select);
      if (ivGrayBgCarTypeSelect == null) {
        break missingId;
      }

      id = R.id.iv_next_2_car_type_select;
      ImageView ivNext2CarTypeSelect = rootView.findViewById(R.id.iv_next_2_car_type_select);
      if (ivNext2CarTypeSelect == null) {
        break missingId;
      }

      id = R.id.iv_next_car_type_select;
      ImageView ivNextCarTypeSelect = rootView.findViewById(R.id.iv_next_car_type_select);
      if (ivNextCarTypeSelect == null) {
        break missingId;
      }

      id = R.id.rv_car_series;
      MyRecyclerView rvCarSeries = rootView.findViewById(R.id.rv_car_series);
      if (rvCarSeries == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      MyRecyclerView rvCarType = rootView.findViewById(R.id.rv_car_type);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.rv_car_type_select;
      RecyclerView rvCarTypeSelect = rootView.findViewById(R.id.rv_car_type_select);
      if (rvCarTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_search_car_type_select;
      TextView tvSearchCarTypeSelect = rootView.findViewById(R.id.tv_search_car_type_select);
      if (tvSearchCarTypeSelect == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = rootView.findViewById(R.id.tvSideBarHint);
      if (tvSideBarHint == null) {
        break missingId;
      }

      id = R.id.view_put_away_series_car_type_select;
      View viewPutAwaySeriesCarTypeSelect = rootView.findViewById(R.id.view_put_away_series_car_type_select);
      if (viewPutAwaySeriesCarTypeSelect == null) {
        break missingId;
      }

      id = R.id.view_put_away_type_car_type_select;
      View viewPutAwayTypeCarTypeSelect = rootView.findViewById(R.id.view_put_away_type_car_type_select);
      if (viewPutAwayTypeCarTypeSelect == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException instead of the missing-view error.
      return new ActivityCarTypeSelectBinding((ConstraintLayout) rootView, clCarSeries, clCarType,
          indexBar, ivGrayBg2CarTypeSelect, ivGrayBgCarTypeSelect, ivNext2CarTypeSelect,
          ivNextCarTypeSelect, rvCarSeries, rvCarType, rvCarTypeSelect, tvSearchCarTypeSelect,
          tvSideBarHint, viewPutAwaySeriesCarTypeSelect, viewPutAwayTypeCarTypeSelect);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // package:type/entry form, e.g. a name ending in id/tvSideBarHint when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with null fields, keeps every @NonNull field
    // truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
