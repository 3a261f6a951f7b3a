/*
 * Ties the activity_bill layout, rooted at a LinearLayout, to typed fields for ten child views: a
 * search box, two images, three TextViews, a nested LinearLayout, two RecyclerViews and a
 * SwipeRefreshLayout. inflate inflates the layout detached, adds it to parent only when asked,
 * then hands the root to bind. bind finds each view by ID in the order the fields are declared and
 * stops at the first one absent, throwing NullPointerException that names that ID; only a complete
 * set produces a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rbCarModel;

  @NonNull
  public final TextView rbSelectYear;

  @NonNull
  public final TextView rbTransactionType;

  @NonNull
  public final LinearLayout rgOrderSearch2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSelectFilterCondition;

  @NonNull
  public final SwipeRefreshLayout srlBill;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageFilterView iv1, @NonNull ImageView ivBack, @NonNull TextView rbCarModel,
      @NonNull TextView rbSelectYear, @NonNull TextView rbTransactionType,
      @NonNull LinearLayout rgOrderSearch2, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSelectFilterCondition, @NonNull SwipeRefreshLayout srlBill) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.rbCarModel = rbCarModel;
    this.rbSelectYear = rbSelectYear;
    this.rbTransactionType = rbTransactionType;
    this.rgOrderSearch2 = rgOrderSearch2;
    this.rv = rv;
    this.rvSelectFilterCondition = rvSelectFilterCondition;
    this.srlBill = srlBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root that bind expects,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView itself and all its descendants, so each view may sit at any
      // depth under the root.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageFilterView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_car_model;
      TextView rbCarModel = rootView.findViewById(id);
      if (rbCarModel == null) {
        break missingId;
      }

      id = R.id.rb_select_year;
      TextView rbSelectYear = rootView.findViewById(id);
      if (rbSelectYear == null) {
        break missingId;
      }

      id = R.id.rb_transaction_type;
      TextView rbTransactionType = rootView.findViewById(id);
      if (rbTransactionType == null) {
        break missingId;
      }

      id = R.id.rg_order_search_2;
      LinearLayout rgOrderSearch2 = rootView.findViewById(id);
      if (rgOrderSearch2 == null) {
        break missingId;
      }

      // findViewById returns the first view it meets with this ID; another view sharing the ID
      // elsewhere in the tree would not be the one bound.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_select_filter_condition;
      RecyclerView rvSelectFilterCondition = rootView.findViewById(id);
      if (rvSelectFilterCondition == null) {
        break missingId;
      }

      id = R.id.srl_bill;
      SwipeRefreshLayout srlBill = rootView.findViewById(id);
      if (srlBill == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException even
      // though every lookup passed.
      return new ActivityBillBinding((LinearLayout) rootView, etSearch, iv1, ivBack, rbCarModel,
          rbSelectYear, rbTransactionType, rgOrderSearch2, rv, rvSelectFilterCondition, srlBill);
    }
    // id still holds the ID that failed, for example R.id.srl_bill when only the
    // SwipeRefreshLayout is missing, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
