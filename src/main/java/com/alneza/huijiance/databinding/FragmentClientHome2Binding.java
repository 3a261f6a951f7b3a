/*
 * Binds the fragment_client_home2 layout, rooted in a CoordinatorLayout, to fields for a search
 * input, several image views, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * create the tree and pass it to bind. bind checks all nine ids in field order and builds the
 * object only when each one resolves; the first id not found is named in a NullPointerException.
 * getRoot returns the CoordinatorLayout itself, not the refresh layout inside it.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class FragmentClientHome2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageFilterView ifv1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * Typed as ImageFilterView rather than plain ImageView, so a plain ImageView under iv_not_read
   * makes the lookup throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivNotRead;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rv;

  /**
   * The root is cast to CoordinatorLayout, so this SwipeRefreshLayout is always a descendant found
   * by id, never the root.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentClientHome2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageFilterView ifv1, @NonNull ImageView iv1,
      @NonNull ImageView ivCustomer, @NonNull ImageFilterView ivNotRead,
      @NonNull ImageView ivNotification, @NonNull ImageView ivScan, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ifv1 = ifv1;
    this.iv1 = iv1;
    this.ivCustomer = ivCustomer;
    this.ivNotRead = ivNotRead;
    this.ivNotification = ivNotification;
    this.ivScan = ivScan;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: nothing is attached, and the root gets no parent layout params.
   */
  @NonNull
  public static FragmentClientHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through addView below; true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_client_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientHome2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: any null lookup breaks to the error path with id
    // set to the id just tried.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ifv_1;
      ImageFilterView ifv1 = rootView.findViewById(id);
      if (ifv1 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_not_read;
      ImageFilterView ivNotRead = rootView.findViewById(id);
      if (ivNotRead == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // R.id.rv is one id value that other layouts' rv fields also use, but this search covers
      // only this root's tree.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all nine views were found.
      return new FragmentClientHome2Binding((CoordinatorLayout) rootView, etSearch, ifv1, iv1,
          ivCustomer, ivNotRead, ivNotification, ivScan, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
