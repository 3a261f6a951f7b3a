/*
 * Binds the item_my_order_client layout to a holder with two ConstraintLayouts and six TextViews.
 * bind takes clRoot directly from the root view instead of searching for it, so clRoot and
 * getRoot() return the same object. The other seven children are resolved by id in a fixed order.
 * The first missing one stops binding with a NullPointerException naming its id. inflate builds
 * the tree and passes it through the same bind.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemMyOrderClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: it is the layout's root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRoot1;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateDateTitle;

  @NonNull
  public final TextView tvModelCar;

  @NonNull
  public final TextView tvModelCarTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVinCode;

  private ItemMyOrderClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clRoot1,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCreateDateTitle,
      @NonNull TextView tvModelCar, @NonNull TextView tvModelCarTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvVinCode) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clRoot1 = clRoot1;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateDateTitle = tvCreateDateTitle;
    this.tvModelCar = tvModelCar;
    this.tvModelCarTitle = tvModelCarTitle;
    this.tvPrice = tvPrice;
    this.tvVinCode = tvVinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. Attaching happens next through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_order_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No null check is needed, because this is the root view itself rather than a lookup. The
      // cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever set.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Seven lookups run in the order cl_root_1, tv_create_date, tv_create_date_title,
      // tv_model_car, tv_model_car_title, tv_price, tv_vin_code. With tv_price and tv_vin_code
      // both absent, only tv_price is named.
      id = R.id.cl_root_1;
      ConstraintLayout clRoot1 = rootView.findViewById(id);
      if (clRoot1 == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_create_date_title;
      TextView tvCreateDateTitle = rootView.findViewById(id);
      if (tvCreateDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_model_car;
      TextView tvModelCar = rootView.findViewById(id);
      if (tvModelCar == null) {
        break missingId;
      }

      id = R.id.tv_model_car_title;
      TextView tvModelCarTitle = rootView.findViewById(id);
      if (tvModelCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = rootView.findViewById(id);
      if (tvVinCode == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the constructor receives the same
      // ConstraintLayout twice, once as rootView and once as clRoot.
      return new ItemMyOrderClientBinding((ConstraintLayout) rootView, clRoot, clRoot1,
          tvCreateDate, tvCreateDateTitle, tvModelCar, tvModelCarTitle, tvPrice, tvVinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
