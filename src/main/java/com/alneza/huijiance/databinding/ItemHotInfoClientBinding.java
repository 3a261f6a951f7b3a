/*
 * Binds the item_hot_info_client layout to an object holding its four children: a MaterialButton,
 * an ImageFilterView and two TextViews. The static inflate methods build the view tree from the
 * layout resource and pass it to bind. bind finds each child by id in a fixed order and stops with
 * a NullPointerException at the first one missing. A caller that already holds an inflated tree of
 * this layout can call bind directly.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ItemHotInfoClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTag;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemHotInfoClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTag, @NonNull ImageFilterView ivCover, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTag = btnTag;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotInfoClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotInfoClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_info_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotInfoClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order btn_tag, iv_cover, tv_date, tv_title. If tv_date and tv_title are
      // both absent, the message names tv_date, because the block exits at the first null.
      id = R.id.btn_tag;
      MaterialButton btnTag = rootView.findViewById(id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHotInfoClientBinding((ConstraintLayout) rootView, btnTag, ivCover, tvDate,
          tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
