/*
 * Binds the coupon-content item, a ConstraintLayout root holding one text view, tvUseRulesContent,
 * which bind finds by id; inflate creates the tree from the item layout and passes it through
 * bind.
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

public final class ItemCouponContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUseRulesContent;

  private ItemCouponContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUseRulesContent) {
    this.rootView = rootView;
    this.tvUseRulesContent = tvUseRulesContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_coupon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_use_rules_content;
      TextView tvUseRulesContent = rootView.findViewById(id);
      if (tvUseRulesContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemCouponContentBinding((ConstraintLayout) rootView, tvUseRulesContent);
    }
    // The only way here is a missing tv_use_rules_content, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
