/*
 * Inflates the item_set_meal_client layout inside a CardView root and holds fifteen child views as
 * public final fields: two MaterialButtons, an image, ten text views and two plain views. inflate
 * builds the tree, adds it to the parent only on request, and hands it to bind. bind looks up each
 * child by id in a fixed order, stops at the first one missing and throws a NullPointerException
 * naming it. The holder is created through the private constructor only after all fifteen lookups
 * succeed.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ItemSetMealClientBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSubTitle;

  @NonNull
  public final ImageView ivFeaturedOffersTag;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPreviewDetails1;

  @NonNull
  public final TextView tvPreviewDetails2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRules1;

  @NonNull
  public final TextView tvRules2;

  @NonNull
  public final TextView tvSetMealDesc;

  @NonNull
  public final TextView tvSetMealName;

  /**
   * Declared as MaterialButton, so the view under tv_submit must be a MaterialButton or subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * v1 and v2 are held as plain View, so bind checks only that the ids exist, not their class.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Parameters follow the field declaration order, and bind passes its locals in that same order;
   * two of the same type swapped here would bind silently to the wrong field.
   */
  private ItemSetMealClientBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnSubTitle, @NonNull ImageView ivFeaturedOffersTag,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPreviewDetails1,
      @NonNull TextView tvPreviewDetails2, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRules, @NonNull TextView tvRules1, @NonNull TextView tvRules2,
      @NonNull TextView tvSetMealDesc, @NonNull TextView tvSetMealName,
      @NonNull MaterialButton tvSubmit, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnSubTitle = btnSubTitle;
    this.ivFeaturedOffersTag = ivFeaturedOffersTag;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPreviewDetails1 = tvPreviewDetails1;
    this.tvPreviewDetails2 = tvPreviewDetails2;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRules = tvRules;
    this.tvRules1 = tvRules1;
    this.tvRules2 = tvRules2;
    this.tvSetMealDesc = tvSetMealDesc;
    this.tvSetMealName = tvSetMealName;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetMealClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetMealClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params; the addView
    // below is the sole attach.
    View root = inflater.inflate(R.layout.item_set_meal_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetMealClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Fifteen lookups run one after another, each assigning id first, so the error path below
    // knows which one failed.
    missingId: {
      id = R.id.btn_sub_title;
      MaterialButton btnSubTitle = rootView.findViewById(id);
      if (btnSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_featured_offers_tag;
      ImageView ivFeaturedOffersTag = rootView.findViewById(id);
      if (ivFeaturedOffersTag == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_preview_details1;
      TextView tvPreviewDetails1 = rootView.findViewById(id);
      if (tvPreviewDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_preview_details2;
      TextView tvPreviewDetails2 = rootView.findViewById(id);
      if (tvPreviewDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_rules1;
      TextView tvRules1 = rootView.findViewById(id);
      if (tvRules1 == null) {
        break missingId;
      }

      id = R.id.tv_rules2;
      TextView tvRules2 = rootView.findViewById(id);
      if (tvRules2 == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_desc;
      TextView tvSetMealDesc = rootView.findViewById(id);
      if (tvSetMealDesc == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = rootView.findViewById(id);
      if (tvSetMealName == null) {
        break missingId;
      }

      // Assigning the lookup result to MaterialButton inserts a cast; a plain TextView under
      // tv_submit would throw ClassCastException here.
      id = R.id.tv_submit;
      MaterialButton tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Plain View lookups like this one only fail through the null check, never through a cast.
      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Every local is non-null at this point; the CardView cast is the last check, so a wrong
      // root type fails only after all child lookups passed.
      return new ItemSetMealClientBinding((CardView) rootView, btnSubTitle, ivFeaturedOffersTag,
          tvOriginPrice, tvPreviewDetails1, tvPreviewDetails2, tvPrice, tvPriceUnit, tvRules,
          tvRules1, tvRules2, tvSetMealDesc, tvSetMealName, tvSubmit, v1, v2);
    }
    // id holds the first id that failed; if only tv_rules1 is missing, the first eight lookups
    // passed, the remaining six were skipped, and the message names tv_rules1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
