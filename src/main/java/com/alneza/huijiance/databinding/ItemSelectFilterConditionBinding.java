/*
 * Inflates the item_select_filter_condition layout inside a CardView root and exposes a guideline,
 * a remove image, a condition text view and a plain removal view. inflate passes the root to bind,
 * which looks up these four ids in a fixed order and builds the holder only when all are present.
 * The first absent id is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemSelectFilterConditionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvItemCondition;

  /**
   * Typed as plain View, so bind accepts any view class under view_remove with no chance of a
   * ClassCastException.
   */
  @NonNull
  public final View viewRemove;

  private ItemSelectFilterConditionBinding(@NonNull CardView rootView,
      @NonNull Guideline guideLine1, @NonNull ImageView ivRemove, @NonNull TextView tvItemCondition,
      @NonNull View viewRemove) {
    this.rootView = rootView;
    this.guideLine1 = guideLine1;
    this.ivRemove = ivRemove;
    this.tvItemCondition = tvItemCondition;
    this.viewRemove = viewRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so inflation only takes layout params from
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_select_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFilterConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The guideline is checked first; in a layout lacking both guide_line_1 and iv_remove, only
    // guide_line_1 is reported.
    missingId: {
      id = R.id.guide_line_1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_item_condition;
      TextView tvItemCondition = rootView.findViewById(id);
      if (tvItemCondition == null) {
        break missingId;
      }

      id = R.id.view_remove;
      // A generic View lookup passes as long as the id exists, whatever the view's class.
      View viewRemove = rootView.findViewById(id);
      if (viewRemove == null) {
        break missingId;
      }

      // The CardView cast runs after all four lookups, so a wrong root type fails only after the
      // children were found.
      return new ItemSelectFilterConditionBinding((CardView) rootView, guideLine1, ivRemove,
          tvItemCondition, viewRemove);
    }
    // id holds the failing lookup; if only tv_item_condition is absent, the message names it,
    // because guide_line_1 and iv_remove already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
