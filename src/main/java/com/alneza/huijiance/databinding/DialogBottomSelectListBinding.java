/*
 * Inflates dialog_bottom_select_list and keeps its ConstraintLayout root plus typed references to
 * a RecyclerView, two TextViews and a View. The root is also exposed as clRootDialogBottomSelect.
 * bind takes that field from the root and looks up the other four ids in order. It builds the
 * binding only if all four exist, and otherwise throws naming the first missing id.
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

public final class DialogBottomSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRootDialogBottomSelect;

  @NonNull
  public final RecyclerView rvDialogBottomSelectList;

  @NonNull
  public final TextView tvCancelDialogBottomSelectList;

  @NonNull
  public final TextView tvTitleDialogBottomSelectList;

  @NonNull
  public final View viewTopBgDialogBottomSelectList;

  private DialogBottomSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootDialogBottomSelect,
      @NonNull RecyclerView rvDialogBottomSelectList,
      @NonNull TextView tvCancelDialogBottomSelectList,
      @NonNull TextView tvTitleDialogBottomSelectList,
      @NonNull View viewTopBgDialogBottomSelectList) {
    this.rootView = rootView;
    this.clRootDialogBottomSelect = clRootDialogBottomSelect;
    this.rvDialogBottomSelectList = rvDialogBottomSelectList;
    this.tvCancelDialogBottomSelectList = tvCancelDialogBottomSelectList;
    this.tvTitleDialogBottomSelectList = tvTitleDialogBottomSelectList;
    this.viewTopBgDialogBottomSelectList = viewTopBgDialogBottomSelectList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // This cast runs before id is ever assigned. A wrong root type ends in ClassCastException
      // here, not in the missing-view exception, and every break below follows an assignment to
      // id, so id is always set when the block is left.
      ConstraintLayout clRootDialogBottomSelect = (ConstraintLayout) rootView;

      // Lookups run in this order. If the RecyclerView is absent, its id is reported and the
      // title, cancel and background views are never checked.
      id = R.id.rv_dialog_bottom_select_list;
      RecyclerView rvDialogBottomSelectList = rootView.findViewById(id);
      if (rvDialogBottomSelectList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog_bottom_select_list;
      TextView tvCancelDialogBottomSelectList = rootView.findViewById(id);
      if (tvCancelDialogBottomSelectList == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_bottom_select_list;
      TextView tvTitleDialogBottomSelectList = rootView.findViewById(id);
      if (tvTitleDialogBottomSelectList == null) {
        break missingId;
      }

      id = R.id.view_top_bg_dialog_bottom_select_list;
      View viewTopBgDialogBottomSelectList = rootView.findViewById(id);
      if (viewTopBgDialogBottomSelectList == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as clRootDialogBottomSelect.
      return new DialogBottomSelectListBinding((ConstraintLayout) rootView,
          clRootDialogBottomSelect, rvDialogBottomSelectList, tvCancelDialogBottomSelectList,
          tvTitleDialogBottomSelectList, viewTopBgDialogBottomSelectList);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
