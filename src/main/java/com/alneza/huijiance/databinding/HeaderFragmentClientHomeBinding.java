/*
 * Keeps direct references to the views of the header_fragment_client_home layout, including a
 * MarqueeView from the marqueeview library. The two inflate methods and a direct call all go
 * through bind, which finds each required view by id under the given root. The first missing id
 * makes bind throw a NullPointerException naming it. Otherwise the private constructor stores
 * every reference in a final field, and getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class HeaderFragmentClientHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNotification;

  @NonNull
  public final ImageView iv1;

  /**
   * iv2, iv3, ivHeaderHome and ivSearch are typed ImageFilterView; the other image fields are
   * plain ImageView.
   */
  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageFilterView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageFilterView ivHeaderHome;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivNotificationDetails;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageFilterView ivSearch;

  @NonNull
  public final ImageView ivSearchLogo;

  /**
   * The field type comes from the marqueeview library, so a view with this id must be that class,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvSellCar;

  /**
   * The constructor is private and reachable only from bind, after every view has been found.
   */
  private HeaderFragmentClientHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotification, @NonNull ImageView iv1, @NonNull ImageFilterView iv2,
      @NonNull ImageFilterView iv3, @NonNull ImageView iv4, @NonNull ImageView ivCustomer,
      @NonNull ImageFilterView ivHeaderHome, @NonNull ImageView ivNotification,
      @NonNull ImageView ivNotificationDetails, @NonNull ImageView ivScan,
      @NonNull ImageFilterView ivSearch, @NonNull ImageView ivSearchLogo,
      @NonNull MarqueeView marqueeView, @NonNull TextView tvBuyCar, @NonNull TextView tvCoupon,
      @NonNull TextView tvMyOrder, @NonNull TextView tvSellCar) {
    this.rootView = rootView;
    this.groupNotification = groupNotification;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCustomer = ivCustomer;
    this.ivHeaderHome = ivHeaderHome;
    this.ivNotification = ivNotification;
    this.ivNotificationDetails = ivNotificationDetails;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivSearchLogo = ivSearchLogo;
    this.marqueeView = marqueeView;
    this.tvBuyCar = tvBuyCar;
    this.tvCoupon = tvCoupon;
    this.tvMyOrder = tvMyOrder;
    this.tvSellCar = tvSellCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFragmentClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, which is dereferenced to add the
   * root.
   */
  @NonNull
  public static HeaderFragmentClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Keeping attachToRoot false makes the call
    // return the layout's root, not the parent, so bind receives the view it must cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.header_fragment_client_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentClientHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each break exits this block with id still set to the view that was not found, skipping the
    // return. The lookup order therefore decides which id is named when several views are missing.
    missingId: {
      id = R.id.group_notification;
      Group groupNotification = rootView.findViewById(id);
      if (groupNotification == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageFilterView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageFilterView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_header_home;
      ImageFilterView ivHeaderHome = rootView.findViewById(id);
      if (ivHeaderHome == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification_details;
      ImageView ivNotificationDetails = rootView.findViewById(id);
      if (ivNotificationDetails == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageFilterView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_logo;
      ImageView ivSearchLogo = rootView.findViewById(id);
      if (ivSearchLogo == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      // A view with this id must be an instance of the library's MarqueeView, or this assignment
      // throws ClassCastException.
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.tv_buy_car;
      TextView tvBuyCar = rootView.findViewById(id);
      if (tvBuyCar == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_sell_car;
      TextView tvSellCar = rootView.findViewById(id);
      if (tvSellCar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails. Arguments follow the constructor's
      // parameter order, and same-typed ones could be swapped without a compile error.
      return new HeaderFragmentClientHomeBinding((ConstraintLayout) rootView, groupNotification,
          iv1, iv2, iv3, iv4, ivCustomer, ivHeaderHome, ivNotification, ivNotificationDetails,
          ivScan, ivSearch, ivSearchLogo, marqueeView, tvBuyCar, tvCoupon, tvMyOrder, tvSellCar);
    }
    // Resolves the failing id to its full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
