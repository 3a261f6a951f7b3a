/*
 * Binds the fragment_client_me layout, whose root is a NestedScrollView, to 27 typed view fields.
 * inflate builds the tree and passes it to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first absent id. Each field is set once in the private constructor and never changes, so a
 * binding stays tied to the one tree it was made from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class FragmentClientMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * Typed as a plain ImageView, unlike the ImageFilterView fields that follow, so only ImageView
   * methods can be reached through this field.
   */
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageFilterView iv3;

  @NonNull
  public final ImageFilterView ivBannerAd;

  @NonNull
  public final ImageFilterView ivNotReadMe;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmountAvailable;

  @NonNull
  public final TextView tvAmountFreeze;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMyFavorites;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyInvite;

  /**
   * Typed as ImageView, not TextView, despite its prefix. setText and the other TextView methods
   * cannot be reached through this field.
   */
  @NonNull
  public final ImageView tvMyMessage;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreviewOrder;

  @NonNull
  public final TextView tvSet;

  /**
   * Typed as MaterialButton, which is a TextView subclass, so the text methods work on it along
   * with the button styling.
   */
  @NonNull
  public final MaterialButton tvTag;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View v1;

  /**
   * Held only as a plain View, so a caller that needs subclass methods must cast it.
   */
  @NonNull
  public final View viewEditPersonalInfo;

  /**
   * Private, so instances come only from bind. Many parameters share a type, for example the run
   * of TextViews, so two swapped arguments would still compile and bind views to the wrong fields.
   * The argument order in bind must match this parameter list exactly.
   */
  private FragmentClientMeBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnRecharge, @NonNull MaterialButton btnWithdraw,
      @NonNull ImageView iv2, @NonNull ImageFilterView iv3, @NonNull ImageFilterView ivBannerAd,
      @NonNull ImageFilterView ivNotReadMe, @NonNull ImageFilterView ivUserAvatar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAmountAvailable, @NonNull TextView tvAmountFreeze,
      @NonNull TextView tvCoupon, @NonNull TextView tvFeedback, @NonNull TextView tvMyFavorites,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvMyInvite, @NonNull ImageView tvMyMessage,
      @NonNull TextView tvMyOrder, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvPreviewOrder, @NonNull TextView tvSet, @NonNull MaterialButton tvTag,
      @NonNull TextView tvTotalAmount, @NonNull View v1, @NonNull View viewEditPersonalInfo) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBannerAd = ivBannerAd;
    this.ivNotReadMe = ivNotReadMe;
    this.ivUserAvatar = ivUserAvatar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmountAvailable = tvAmountAvailable;
    this.tvAmountFreeze = tvAmountFreeze;
    this.tvCoupon = tvCoupon;
    this.tvFeedback = tvFeedback;
    this.tvMyFavorites = tvMyFavorites;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyInvite = tvMyInvite;
    this.tvMyMessage = tvMyMessage;
    this.tvMyOrder = tvMyOrder;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPreviewOrder = tvPreviewOrder;
    this.tvSet = tvSet;
    this.tvTag = tvTag;
    this.tvTotalAmount = tvTotalAmount;
    this.v1 = v1;
    this.viewEditPersonalInfo = viewEditPersonalInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. Attaching
    // is done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_client_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id holds exactly the id that
    // failed. The order of the steps decides which view is reported when several are absent.
    missingId: {
      id = R.id.btn_recharge;
      // findViewById searches rootView and its descendants. If the view it finds under this id is
      // not a MaterialButton, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      MaterialButton btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageFilterView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_banner_ad;
      ImageFilterView ivBannerAd = rootView.findViewById(id);
      if (ivBannerAd == null) {
        break missingId;
      }

      id = R.id.iv_not_read_me;
      ImageFilterView ivNotReadMe = rootView.findViewById(id);
      if (ivNotReadMe == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageFilterView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      id = R.id.tv_amount_available;
      TextView tvAmountAvailable = rootView.findViewById(id);
      if (tvAmountAvailable == null) {
        break missingId;
      }

      id = R.id.tv_amount_freeze;
      TextView tvAmountFreeze = rootView.findViewById(id);
      if (tvAmountFreeze == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_my_favorites;
      TextView tvMyFavorites = rootView.findViewById(id);
      if (tvMyFavorites == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_message;
      // The layout must hold an ImageView, or a subclass of it, under tv_my_message. A TextView
      // under this id would fail the assignment with ClassCastException.
      ImageView tvMyMessage = rootView.findViewById(id);
      if (tvMyMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = rootView.findViewById(id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_preview_order;
      TextView tvPreviewOrder = rootView.findViewById(id);
      if (tvPreviewOrder == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // Any MaterialButton under tv_tag passes. A plain TextView under this id would fail the
      // assignment, even though the field's prefix suggests text.
      MaterialButton tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.v_1;
      // Typed as View, so any view type under this id passes and only absence fails.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view_edit_personal_info;
      // Last of the 27 lookups. If it succeeds, every field is non-null and construction below
      // cannot hit the missing-view path.
      View viewEditPersonalInfo = rootView.findViewById(id);
      if (viewEditPersonalInfo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a NestedScrollView
      // throws ClassCastException here, not earlier.
      return new FragmentClientMeBinding((NestedScrollView) rootView, btnRecharge, btnWithdraw, iv2,
          iv3, ivBannerAd, ivNotReadMe, ivUserAvatar, tv1, tv2, tv3, tvAmountAvailable,
          tvAmountFreeze, tvCoupon, tvFeedback, tvMyFavorites, tvMyIntegral, tvMyInvite,
          tvMyMessage, tvMyOrder, tvNickname, tvPhone, tvPreviewOrder, tvSet, tvTag, tvTotalAmount,
          v1, viewEditPersonalInfo);
    }
    // Example: if btn_recharge is found but btn_withdraw is not, id still holds R.id.btn_withdraw.
    // getResourceName turns it into a name of the form package:id/btn_withdraw, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with a null field, means every binding a caller
    // receives has all 27 views present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
