/*
 * Binds the item_group_client layout, whose ConstraintLayout root holds two TextViews, to a holder
 * that exposes both children as fields. inflate creates the view tree and delegates to bind. bind
 * resolves tvPreviewMore and then tvTitle, and builds the instance only if both exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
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

public final class ItemGroupClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPreviewMore;

  @NonNull
  public final TextView tvTitle;

  private ItemGroupClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPreviewMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPreviewMore = tvPreviewMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives one path for both cases; addView
    // places the root as the parent's last child.
    View root = inflater.inflate(R.layout.item_group_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_preview_more;
      TextView tvPreviewMore = rootView.findViewById(id);
      if (tvPreviewMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view that is not a ConstraintLayout throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemGroupClientBinding((ConstraintLayout) rootView, tvPreviewMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
