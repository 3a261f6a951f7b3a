/*
 * Binds the search-order filter condition popup, a ConstraintLayout root holding a RecyclerView,
 * confirm and reset texts and two further views, to one final field each. inflate creates the tree
 * and hands it to bind. bind looks up the five children in a fixed order and stops at the first
 * that is missing, building the holder only when all are present.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class PopupSearchOrderFilterConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is exposed bare; its adapter and layout manager are not set in this class and
   * must be supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvPopupSearchOrderFilterCondition;

  @NonNull
  public final TextView tvConfirmPopupSearchOrderFilterCondition;

  @NonNull
  public final TextView tvResetPopupSearchOrderFilterCondition;

  /**
   * This and the next field are typed only as View, so callers needing more than View operations
   * must cast them.
   */
  @NonNull
  public final View view1PopupSearchOrderFilterCondition;

  @NonNull
  public final View view2PopupSearchOrderFilterCondition;

  private PopupSearchOrderFilterConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopupSearchOrderFilterCondition,
      @NonNull TextView tvConfirmPopupSearchOrderFilterCondition,
      @NonNull TextView tvResetPopupSearchOrderFilterCondition,
      @NonNull View view1PopupSearchOrderFilterCondition,
      @NonNull View view2PopupSearchOrderFilterCondition) {
    this.rootView = rootView;
    this.rvPopupSearchOrderFilterCondition = rvPopupSearchOrderFilterCondition;
    this.tvConfirmPopupSearchOrderFilterCondition = tvConfirmPopupSearchOrderFilterCondition;
    this.tvResetPopupSearchOrderFilterCondition = tvResetPopupSearchOrderFilterCondition;
    this.view1PopupSearchOrderFilterCondition = view1PopupSearchOrderFilterCondition;
    this.view2PopupSearchOrderFilterCondition = view2PopupSearchOrderFilterCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchOrderFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must attach getRoot before
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchOrderFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so the returned view is the popup's own root, which bind
    // requires; parent contributes layout params only, and when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_search_order_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchOrderFilterConditionBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it is exactly the child that was not found
    // and feeds the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, then confirm, reset, view_1 and view_2; if both the
      // reset text and view_2 are missing, only the reset text's id is reported.
      id = R.id.rv_popup_search_order_filter_condition;
      RecyclerView rvPopupSearchOrderFilterCondition = rootView.findViewById(id);
      if (rvPopupSearchOrderFilterCondition == null) {
        break missingId;
      }

      id = R.id.tv_confirm_popup_search_order_filter_condition;
      TextView tvConfirmPopupSearchOrderFilterCondition = rootView.findViewById(id);
      if (tvConfirmPopupSearchOrderFilterCondition == null) {
        break missingId;
      }

      id = R.id.tv_reset_popup_search_order_filter_condition;
      TextView tvResetPopupSearchOrderFilterCondition = rootView.findViewById(id);
      if (tvResetPopupSearchOrderFilterCondition == null) {
        break missingId;
      }

      id = R.id.view_1_popup_search_order_filter_condition;
      View view1PopupSearchOrderFilterCondition = rootView.findViewById(id);
      if (view1PopupSearchOrderFilterCondition == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child exists and the holder can be built.
      id = R.id.view_2_popup_search_order_filter_condition;
      View view2PopupSearchOrderFilterCondition = rootView.findViewById(id);
      if (view2PopupSearchOrderFilterCondition == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new PopupSearchOrderFilterConditionBinding((ConstraintLayout) rootView,
          rvPopupSearchOrderFilterCondition, tvConfirmPopupSearchOrderFilterCondition,
          tvResetPopupSearchOrderFilterCondition, view1PopupSearchOrderFilterCondition,
          view2PopupSearchOrderFilterCondition);
    }
    // getResourceName converts the failing integer id to its package-qualified name so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
