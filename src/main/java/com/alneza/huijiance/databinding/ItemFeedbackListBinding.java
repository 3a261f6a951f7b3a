/*
 * Binds the feedback-list card: a CardView root holding three ImageViews, a ConstraintLayout Flow
 * helper and two text views for content and date. bind resolves all six by id, in field order,
 * before constructing, and inflate builds the tree from the item layout and passes it through
 * bind; the private constructor means every instance comes from bind with all six fields present.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1ItemFeedbackList;

  @NonNull
  public final ImageView iv2ItemFeedbackList;

  @NonNull
  public final ImageView iv3ItemFeedbackList;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is bound by id
   * like any other child, so the layout must contain it.
   */
  @NonNull
  public final Flow llImgItemFeedbackList;

  @NonNull
  public final TextView tvContentItemFeedbackList;

  @NonNull
  public final TextView tvDateItemFeedbackList;

  private ItemFeedbackListBinding(@NonNull CardView rootView,
      @NonNull ImageView iv1ItemFeedbackList, @NonNull ImageView iv2ItemFeedbackList,
      @NonNull ImageView iv3ItemFeedbackList, @NonNull Flow llImgItemFeedbackList,
      @NonNull TextView tvContentItemFeedbackList, @NonNull TextView tvDateItemFeedbackList) {
    this.rootView = rootView;
    this.iv1ItemFeedbackList = iv1ItemFeedbackList;
    this.iv2ItemFeedbackList = iv2ItemFeedbackList;
    this.iv3ItemFeedbackList = iv3ItemFeedbackList;
    this.llImgItemFeedbackList = llImgItemFeedbackList;
    this.tvContentItemFeedbackList = tvContentItemFeedbackList;
    this.tvDateItemFeedbackList = tvDateItemFeedbackList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_1_item_feedback_list;
      ImageView iv1ItemFeedbackList = rootView.findViewById(id);
      if (iv1ItemFeedbackList == null) {
        break missingId;
      }

      id = R.id.iv_2_item_feedback_list;
      ImageView iv2ItemFeedbackList = rootView.findViewById(id);
      if (iv2ItemFeedbackList == null) {
        break missingId;
      }

      id = R.id.iv_3_item_feedback_list;
      ImageView iv3ItemFeedbackList = rootView.findViewById(id);
      if (iv3ItemFeedbackList == null) {
        break missingId;
      }

      id = R.id.ll_img_item_feedback_list;
      // The lookup result is cast to Flow, so a view with this id of another type throws
      // ClassCastException instead of taking the missing-view path.
      Flow llImgItemFeedbackList = rootView.findViewById(id);
      if (llImgItemFeedbackList == null) {
        break missingId;
      }

      id = R.id.tv_content_item_feedback_list;
      TextView tvContentItemFeedbackList = rootView.findViewById(id);
      if (tvContentItemFeedbackList == null) {
        break missingId;
      }

      id = R.id.tv_date_item_feedback_list;
      TextView tvDateItemFeedbackList = rootView.findViewById(id);
      if (tvDateItemFeedbackList == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other root type throws ClassCastException.
      return new ItemFeedbackListBinding((CardView) rootView, iv1ItemFeedbackList,
          iv2ItemFeedbackList, iv3ItemFeedbackList, llImgItemFeedbackList,
          tvContentItemFeedbackList, tvDateItemFeedbackList);
    }
    // Example: if only iv_3_item_feedback_list and tv_date_item_feedback_list are absent, the iv_3
    // check breaks first, so the message ends with id/iv_3_item_feedback_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
