/*
 * Binds the shop brand card layout, whose CardView root contains a LinearLayout container and a
 * brand text, and exposes both children as final fields. inflate builds the tree and delegates to
 * bind, which checks both ids and throws a NullPointerException naming whichever was absent first.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemShopBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final TextView tvBrand;

  private ItemShopBrandBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutShop,
      @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.layoutShop = layoutShop;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually when requested, so bind always receives the
    // CardView root rather than parent.
    View root = inflater.inflate(R.layout.item_shop_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_shop is checked before tv_brand, so if both are absent the error names layout_shop.
      id = R.id.layout_shop;
      LinearLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast fails with ClassCastException if
      // the root is not a CardView.
      return new ItemShopBrandBinding((CardView) rootView, layoutShop, tvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
