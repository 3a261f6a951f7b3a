/*
 * Binds the activity_commonly_used_address_list layout, rooted at a LinearLayoutCompat, to five
 * typed final fields. inflate builds the tree and passes it to bind. bind finds each view by id in
 * order, then either constructs the binding or throws for the first id it cannot find.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityCommonlyUsedAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind, once all five views are known to be non-null.
   */
  private ActivityCommonlyUsedAddressListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonlyUsedAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCommonlyUsedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens in the branch below, so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.activity_commonly_used_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_back, rv, srl and tv_title are also looked up by the coupon list binding; each binding
   * checks only its own set, so this one accepts any tree that holds its five ids with matching
   * view types.
   */
  @NonNull
  public static ActivityCommonlyUsedAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityCommonlyUsedAddressListBinding((LinearLayoutCompat) rootView, ivBack, rv,
          srl, tvAdd, tvTitle);
    }
    // id is the id of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
