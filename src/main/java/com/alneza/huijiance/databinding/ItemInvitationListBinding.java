/*
 * Binds the item_invitation_list layout, whose root is a CardView, to an object exposing four
 * TextViews and two plain Views as fields. inflate optionally attaches the root to a parent and
 * then calls bind. bind resolves the six children by id in declaration order and constructs the
 * holder only after all six are found. Any missing id ends binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemInvitationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCreditMoneyItemInvitationList;

  @NonNull
  public final TextView tvDateItemInvitationList;

  @NonNull
  public final TextView tvSourceItemInvitationList;

  @NonNull
  public final TextView tvUsernameItemInvitationList;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and callers get only the View
   * API on it.
   */
  @NonNull
  public final View view1ItemInvitationList;

  @NonNull
  public final View view2ItemInvitationList;

  private ItemInvitationListBinding(@NonNull CardView rootView,
      @NonNull TextView tvCreditMoneyItemInvitationList,
      @NonNull TextView tvDateItemInvitationList, @NonNull TextView tvSourceItemInvitationList,
      @NonNull TextView tvUsernameItemInvitationList, @NonNull View view1ItemInvitationList,
      @NonNull View view2ItemInvitationList) {
    this.rootView = rootView;
    this.tvCreditMoneyItemInvitationList = tvCreditMoneyItemInvitationList;
    this.tvDateItemInvitationList = tvDateItemInvitationList;
    this.tvSourceItemInvitationList = tvSourceItemInvitationList;
    this.tvUsernameItemInvitationList = tvUsernameItemInvitationList;
    this.view1ItemInvitationList = view1ItemInvitationList;
    this.view2ItemInvitationList = view2ItemInvitationList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached, and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is inflated detached and added
    // afterwards. With attachToParent set to true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups follow under the same label, and the first null one ends the block with id
      // still set to it. For example, a layout missing both view_1 and view_2 reports
      // view_1_item_invitation_list.
      id = R.id.tv_credit_money_item_invitation_list;
      TextView tvCreditMoneyItemInvitationList = rootView.findViewById(id);
      if (tvCreditMoneyItemInvitationList == null) {
        break missingId;
      }

      id = R.id.tv_date_item_invitation_list;
      TextView tvDateItemInvitationList = rootView.findViewById(id);
      if (tvDateItemInvitationList == null) {
        break missingId;
      }

      id = R.id.tv_source_item_invitation_list;
      TextView tvSourceItemInvitationList = rootView.findViewById(id);
      if (tvSourceItemInvitationList == null) {
        break missingId;
      }

      id = R.id.tv_username_item_invitation_list;
      TextView tvUsernameItemInvitationList = rootView.findViewById(id);
      if (tvUsernameItemInvitationList == null) {
        break missingId;
      }

      id = R.id.view_1_item_invitation_list;
      View view1ItemInvitationList = rootView.findViewById(id);
      if (view1ItemInvitationList == null) {
        break missingId;
      }

      id = R.id.view_2_item_invitation_list;
      View view2ItemInvitationList = rootView.findViewById(id);
      if (view2ItemInvitationList == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type shows up as ClassCastException only
      // after every child has been found.
      return new ItemInvitationListBinding((CardView) rootView, tvCreditMoneyItemInvitationList,
          tvDateItemInvitationList, tvSourceItemInvitationList, tvUsernameItemInvitationList,
          view1ItemInvitationList, view2ItemInvitationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
