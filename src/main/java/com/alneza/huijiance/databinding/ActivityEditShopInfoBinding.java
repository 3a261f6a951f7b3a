/*
 * Wraps the inflated activity_edit_shop_info layout in an object that holds a typed, non-null
 * reference to each view the screen needs, so callers reach those views as fields instead of
 * looking them up again. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves every required id in a fixed order and only then calls the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. A missing view stops binding with
 * an exception naming that view's id, so a returned instance has all seventeen public view fields
 * set.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ActivityEditShopInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the NestedScrollView that
   * bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirmUpdate;

  @NonNull
  public final EditText etAbbreviation;

  /**
   * Typed as TextView rather than EditText, as is etCustomerAttributes, so callers get TextView's
   * API here, not EditText's.
   */
  @NonNull
  public final TextView etCity;

  @NonNull
  public final TextView etCustomerAttributes;

  @NonNull
  public final EditText etNameOfAssociation;

  @NonNull
  public final EditText etSalesman;

  @NonNull
  public final EditText etSalesmanPhone;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupMarket;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final View v8;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityEditShopInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnConfirmUpdate, @NonNull EditText etAbbreviation,
      @NonNull TextView etCity, @NonNull TextView etCustomerAttributes,
      @NonNull EditText etNameOfAssociation, @NonNull EditText etSalesman,
      @NonNull EditText etSalesmanPhone, @NonNull Group groupMarket, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvMarket, @NonNull View v8) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.etAbbreviation = etAbbreviation;
    this.etCity = etCity;
    this.etCustomerAttributes = etCustomerAttributes;
    this.etNameOfAssociation = etNameOfAssociation;
    this.etSalesman = etSalesman;
    this.etSalesmanPhone = etSalesmanPhone;
    this.groupMarket = groupMarket;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvMarket = tvMarket;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached, so the root's layout_ attributes have no
   * parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityEditShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses parent to build LayoutParams
    // for the root; attaching, if asked for, happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_edit_shop_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a NestedScrollView; any other root type throws
   * ClassCastException at the final cast, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityEditShopInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: if both et_city
      // and tv_9 were absent, the message would name et_city, because the first failure leaves the
      // block.
      id = R.id.btn_confirm_update;
      MaterialButton btnConfirmUpdate = rootView.findViewById(id);
      if (btnConfirmUpdate == null) {
        break missingId;
      }

      id = R.id.et_abbreviation;
      EditText etAbbreviation = rootView.findViewById(id);
      if (etAbbreviation == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextView etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_customer_attributes;
      TextView etCustomerAttributes = rootView.findViewById(id);
      if (etCustomerAttributes == null) {
        break missingId;
      }

      id = R.id.et_name_of_association;
      EditText etNameOfAssociation = rootView.findViewById(id);
      if (etNameOfAssociation == null) {
        break missingId;
      }

      id = R.id.et_salesman;
      EditText etSalesman = rootView.findViewById(id);
      if (etSalesman == null) {
        break missingId;
      }

      id = R.id.et_salesman_phone;
      EditText etSalesmanPhone = rootView.findViewById(id);
      if (etSalesmanPhone == null) {
        break missingId;
      }

      id = R.id.group_market;
      Group groupMarket = rootView.findViewById(id);
      if (groupMarket == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.v_8;
      View v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      return new ActivityEditShopInfoBinding((NestedScrollView) rootView, btnConfirmUpdate,
          etAbbreviation, etCity, etCustomerAttributes, etNameOfAssociation, etSalesman,
          etSalesmanPhone, groupMarket, tv1, tv10, tv2, tv3, tv7, tv8, tv9, tvMarket, v8);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into
    // package:type/entry form, ending in id/et_city when et_city is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
