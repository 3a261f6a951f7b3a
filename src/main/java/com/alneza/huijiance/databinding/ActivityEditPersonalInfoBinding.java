/*
 * Binds a personal-information layout whose LinearLayoutCompat root holds twenty-seven views: a
 * logout button, a card, a back icon, an avatar and twenty-three TextViews. The inflate overloads
 * load the layout and pass its root to bind. bind resolves every id in turn and calls the private
 * constructor only after all have been found, so every public field is non-null once a binding
 * exists. If any id is absent, bind throws a NullPointerException naming the first one missing in
 * lookup order, and no binding is produced.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

/**
 * The fields are fixed at construction and hold views from one inflated tree. A second inflate
 * yields a separate binding with separate views; it does not update this one.
 */
public final class ActivityEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnExitLogin;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAbbreviation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCustomerAttributes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvNameOfAssociation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSalesmanPhone;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvVerifiedStatus;

  /**
   * Private so the only way in is bind, which has null-checked all twenty-seven views; most
   * parameters share the TextView type, so their order is what ties each view to its field.
   */
  private ActivityEditPersonalInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnExitLogin, @NonNull CardView cv1, @NonNull ImageView ivBack,
      @NonNull ImageFilterView ivUserAvatar, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvAbbreviation, @NonNull TextView tvCity,
      @NonNull TextView tvCustomerAttributes, @NonNull TextView tvEdit,
      @NonNull TextView tvLoginAccount, @NonNull TextView tvMarket,
      @NonNull TextView tvNameOfAssociation, @NonNull TextView tvNickname,
      @NonNull TextView tvSalesman, @NonNull TextView tvSalesmanPhone, @NonNull TextView tvSetPwd,
      @NonNull TextView tvVerifiedStatus) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.cv1 = cv1;
    this.ivBack = ivBack;
    this.ivUserAvatar = ivUserAvatar;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAbbreviation = tvAbbreviation;
    this.tvCity = tvCity;
    this.tvCustomerAttributes = tvCustomerAttributes;
    this.tvEdit = tvEdit;
    this.tvLoginAccount = tvLoginAccount;
    this.tvMarket = tvMarket;
    this.tvNameOfAssociation = tvNameOfAssociation;
    this.tvNickname = tvNickname;
    this.tvSalesman = tvSalesman;
    this.tvSalesmanPhone = tvSalesmanPhone;
    this.tvSetPwd = tvSetPwd;
    this.tvVerifiedStatus = tvVerifiedStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view bind was given, already cast to LinearLayoutCompat there.
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so attaching happens only in the addView below and never twice.
    // parent still lends layout params to the root, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result at any step breaks out of the block with id left at that step's id, and the
    // remaining lookups are skipped. Only a pass in which all twenty-seven views are found reaches
    // the constructor call.
    missingId: {
      id = R.id.btn_exit_login;
      MaterialButton btnExitLogin = rootView.findViewById(id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.cv_1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageFilterView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The lookups run in name order, so tv_10 and tv_11 come right after tv_1 and before tv_2.
      // That order decides which id is reported when several are missing: with tv_2 and tv_10 both
      // absent, tv_10 fails first and is named in the exception.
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

      id = R.id.tv_11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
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

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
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

      // From here the named TextViews follow alphabetically. A missing tv_abbreviation is reported
      // only when all fifteen earlier lookups have succeeded.
      id = R.id.tv_abbreviation;
      TextView tvAbbreviation = rootView.findViewById(id);
      if (tvAbbreviation == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_customer_attributes;
      TextView tvCustomerAttributes = rootView.findViewById(id);
      if (tvCustomerAttributes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = rootView.findViewById(id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_name_of_association;
      TextView tvNameOfAssociation = rootView.findViewById(id);
      if (tvNameOfAssociation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_salesman;
      TextView tvSalesman = rootView.findViewById(id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tv_salesman_phone;
      TextView tvSalesmanPhone = rootView.findViewById(id);
      if (tvSalesmanPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = rootView.findViewById(id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_verified_status;
      TextView tvVerifiedStatus = rootView.findViewById(id);
      if (tvVerifiedStatus == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Because twenty-three of
      // them are TextViews, putting two in the wrong place would still compile but attach views to
      // the wrong fields.
      return new ActivityEditPersonalInfoBinding((LinearLayoutCompat) rootView, btnExitLogin, cv1,
          ivBack, ivUserAvatar, tv1, tv10, tv11, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
          tvAbbreviation, tvCity, tvCustomerAttributes, tvEdit, tvLoginAccount, tvMarket,
          tvNameOfAssociation, tvNickname, tvSalesman, tvSalesmanPhone, tvSetPwd, tvVerifiedStatus);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName gives a
    // package:id/name string, so a missing tv_verified_status yields a message ending in
    // id/tv_verified_status. An id absent from the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
