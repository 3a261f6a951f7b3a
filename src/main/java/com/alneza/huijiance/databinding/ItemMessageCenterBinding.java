/*
 * Binds the item_message_center layout, a ConstraintLayout root with an ImageView and three
 * TextViews, to a holder whose public final fields point at those children. The inflate overloads
 * create the tree and delegate to bind. bind checks the four ids in the order ivNotification,
 * tvContent, tvDate, tvTitle, and builds the holder only once all are present. At the first absent
 * id it stops looking and throws a NullPointerException with that id's resource name.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's result is cast to ImageView on assignment, so a view with this id that is not
   * an ImageView throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivNotificationItemMessageCenter;

  @NonNull
  public final TextView tvContentItemMessageCenter;

  @NonNull
  public final TextView tvDateItemMessageCenter;

  @NonNull
  public final TextView tvTitleItemMessageCenter;

  private ItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotificationItemMessageCenter,
      @NonNull TextView tvContentItemMessageCenter, @NonNull TextView tvDateItemMessageCenter,
      @NonNull TextView tvTitleItemMessageCenter) {
    this.rootView = rootView;
    this.ivNotificationItemMessageCenter = ivNotificationItemMessageCenter;
    this.tvContentItemMessageCenter = tvContentItemMessageCenter;
    this.tvDateItemMessageCenter = tvDateItemMessageCenter;
    this.tvTitleItemMessageCenter = tvTitleItemMessageCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Passing false keeps the inflater
    // from attaching, so the addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_notification_item_message_center;
      ImageView ivNotificationItemMessageCenter = rootView.findViewById(id);
      if (ivNotificationItemMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_content_item_message_center;
      TextView tvContentItemMessageCenter = rootView.findViewById(id);
      if (tvContentItemMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_date_item_message_center;
      TextView tvDateItemMessageCenter = rootView.findViewById(id);
      if (tvDateItemMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_item_message_center;
      TextView tvTitleItemMessageCenter = rootView.findViewById(id);
      if (tvTitleItemMessageCenter == null) {
        break missingId;
      }

      return new ItemMessageCenterBinding((ConstraintLayout) rootView,
          ivNotificationItemMessageCenter, tvContentItemMessageCenter, tvDateItemMessageCenter,
          tvTitleItemMessageCenter);
    }
    // Reached only through a break, so id is always the one whose lookup returned null. For
    // example, a layout with no tv_date view reports tv_date_item_message_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
