/*
 * Binds the shop list item, a LinearLayout root with call and location icons, shop name and
 * address texts and a View with id v1, to one final field each. An inflate overload creates the
 * tree and delegates to bind. bind looks the five children up in a fixed order and stops at the
 * first one that is missing.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View v1;

  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivLocation, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName, @NonNull View v1) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item's own root, not parent, so
    // bind searches the right tree; the optional addView afterward does the attaching.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break it identifies exactly which child
    // was not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both iv_call and tv_shop_name are absent only
      // iv_call is reported.
      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemShopBinding((LinearLayout) rootView, ivCall, ivLocation, tvShopAddress,
          tvShopName, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
