/*
 * Binds the order-search layout's twelve child views and its LinearLayout root into final fields,
 * so the views are resolved only once. The inflate overloads build the view tree from
 * R.layout.activity_order_search and send its root to bind. bind checks each id in turn, and only
 * when all twelve are present does it call the private constructor. A missing view stops binding
 * with an exception that names it. There is no other state or behaviour.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContentOrderSearch;

  @NonNull
  public final ImageView ivClearSearchContent;

  @NonNull
  public final ImageView ivClearSearchRecord;

  @NonNull
  public final ImageView ivScanOrderSearch;

  @NonNull
  public final ImageFilterView ivSearchHeaderHome;

  @NonNull
  public final LinearLayout llResultSearchOrder;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final RecyclerView rvOrderSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvSearchResultCount;

  /**
   * Private, so instances come only from bind, which guarantees each argument is non-null before
   * it is stored.
   */
  private ActivityOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchContentOrderSearch,
      @NonNull ImageView ivClearSearchContent, @NonNull ImageView ivClearSearchRecord,
      @NonNull ImageView ivScanOrderSearch, @NonNull ImageFilterView ivSearchHeaderHome,
      @NonNull LinearLayout llResultSearchOrder, @NonNull LinearLayout llSearchRecord,
      @NonNull RecyclerView rvOrderSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvSearchResultCount) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchContentOrderSearch = etSearchContentOrderSearch;
    this.ivClearSearchContent = ivClearSearchContent;
    this.ivClearSearchRecord = ivClearSearchRecord;
    this.ivScanOrderSearch = ivScanOrderSearch;
    this.ivSearchHeaderHome = ivSearchHeaderHome;
    this.llResultSearchOrder = llResultSearchOrder;
    this.llSearchRecord = llSearchRecord;
    this.rvOrderSearch = rvOrderSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.tvCancelSearch = tvCancelSearch;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach. The root then gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so bind always receives the layout's own
    // root rather than the parent. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      // findViewById searches every level below the root, so views nested inside clSearch or the
      // two LinearLayouts are found as well. If two views share an id, the first one found is
      // used.
      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_content_order_search;
      // A view with this id that is not an EditText makes the cast throw ClassCastException,
      // rather than failing the null check.
      EditText etSearchContentOrderSearch = (EditText) rootView.findViewById(id);
      if (etSearchContentOrderSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_content;
      ImageView ivClearSearchContent = (ImageView) rootView.findViewById(id);
      if (ivClearSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_record;
      ImageView ivClearSearchRecord = (ImageView) rootView.findViewById(id);
      if (ivClearSearchRecord == null) {
        break missingId;
      }

      id = R.id.iv_scan_order_search;
      ImageView ivScanOrderSearch = (ImageView) rootView.findViewById(id);
      if (ivScanOrderSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_header_home;
      ImageFilterView ivSearchHeaderHome = (ImageFilterView) rootView.findViewById(id);
      if (ivSearchHeaderHome == null) {
        break missingId;
      }

      id = R.id.ll_result_search_order;
      LinearLayout llResultSearchOrder = (LinearLayout) rootView.findViewById(id);
      if (llResultSearchOrder == null) {
        break missingId;
      }

      id = R.id.ll_search_record;
      LinearLayout llSearchRecord = (LinearLayout) rootView.findViewById(id);
      if (llSearchRecord == null) {
        break missingId;
      }

      id = R.id.rv_order_search;
      // The two RecyclerViews have separate ids, so each gets its own field. Swapping the ids in
      // the layout would silently swap the fields.
      RecyclerView rvOrderSearch = (RecyclerView) rootView.findViewById(id);
      if (rvOrderSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = (RecyclerView) rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = (TextView) rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_result_count;
      TextView tvSearchResultCount = (TextView) rootView.findViewById(id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The argument order must match the
      // constructor, since several parameters share a type and a swap would still compile.
      return new ActivityOrderSearchBinding((LinearLayout) rootView, clSearch,
          etSearchContentOrderSearch, ivClearSearchContent, ivClearSearchRecord, ivScanOrderSearch,
          ivSearchHeaderHome, llResultSearchOrder, llSearchRecord, rvOrderSearch, rvSearchHistory,
          tvCancelSearch, tvSearchResultCount);
    }
    // Builds the message from the resource name of the first id that was missing, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
