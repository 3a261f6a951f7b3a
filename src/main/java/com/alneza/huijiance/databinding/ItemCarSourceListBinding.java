/*
 * Holds direct references to the views of one car-source list card: a CardView root with an image
 * filter view, an image view, a tag RecyclerView and four text views. inflate builds the tree from
 * the item layout and always ends in bind, which finds each child once by id so later code reads
 * fields instead of searching the tree again, and which throws if any child is absent.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field is
 * non-null once one is returned.
 */
public final class ItemCarSourceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageFilterView ifvCover;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishTime;

  private ItemCarSourceListBinding(@NonNull CardView rootView, @NonNull ImageFilterView ifvCover,
      @NonNull ImageView ivLikeStatus, @NonNull RecyclerView rvTag, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.ifvCover = ifvCover;
    this.ivLikeStatus = ivLikeStatus;
    this.rvTag = rvTag;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_car_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSourceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ifv_cover;
      ImageFilterView ifvCover = rootView.findViewById(id);
      if (ifvCover == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      ImageView ivLikeStatus = rootView.findViewById(id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other root type throws ClassCastException instead of
      // a missing-view error.
      return new ItemCarSourceListBinding((CardView) rootView, ifvCover, ivLikeStatus, rvTag,
          tvLikeCount, tvName, tvPrice, tvPublishTime);
    }
    // Only the first absent id in lookup order is reported: if tv_name and tv_price are both
    // missing, the tv_name check breaks first, id stays R.id.tv_name, and the message ends with
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
