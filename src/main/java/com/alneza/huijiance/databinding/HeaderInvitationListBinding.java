/*
 * Keeps direct references to the three text views of the header_invitation_list layout, whose root
 * is a CardView. The inflate methods inflate the layout and call bind, which looks up each view by
 * id. bind throws a NullPointerException naming the first missing id, and otherwise returns an
 * object with every field set.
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

public final class HeaderInvitationListBinding implements ViewBinding {
  /**
   * Typed CardView, matching the root that bind casts to and that getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccountTotalBalanceDescHeaderInvitationList;

  @NonNull
  public final TextView tvBalanceHeaderInvitationList;

  @NonNull
  public final TextView tvTitle1HeaderInvitationList;

  private HeaderInvitationListBinding(@NonNull CardView rootView,
      @NonNull TextView tvAccountTotalBalanceDescHeaderInvitationList,
      @NonNull TextView tvBalanceHeaderInvitationList,
      @NonNull TextView tvTitle1HeaderInvitationList) {
    this.rootView = rootView;
    this.tvAccountTotalBalanceDescHeaderInvitationList = tvAccountTotalBalanceDescHeaderInvitationList;
    this.tvBalanceHeaderInvitationList = tvBalanceHeaderInvitationList;
    this.tvTitle1HeaderInvitationList = tvTitle1HeaderInvitationList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the returned view as the
    // CardView root. When attachToParent is true, parent must be non-null, because it is
    // dereferenced to add the root by hand.
    View root = inflater.inflate(R.layout.header_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInvitationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this block with id still holding the failed lookup's id, skipping the return.
    missingId: {
      id = R.id.tv_account_total_balance_desc_header_invitation_list;
      TextView tvAccountTotalBalanceDescHeaderInvitationList = rootView.findViewById(id);
      if (tvAccountTotalBalanceDescHeaderInvitationList == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_invitation_list;
      TextView tvBalanceHeaderInvitationList = rootView.findViewById(id);
      if (tvBalanceHeaderInvitationList == null) {
        break missingId;
      }

      id = R.id.tv_title_1_header_invitation_list;
      TextView tvTitle1HeaderInvitationList = rootView.findViewById(id);
      if (tvTitle1HeaderInvitationList == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. All three other arguments are TextViews, so
      // their order must match the constructor's parameter order exactly.
      return new HeaderInvitationListBinding((CardView) rootView,
          tvAccountTotalBalanceDescHeaderInvitationList, tvBalanceHeaderInvitationList,
          tvTitle1HeaderInvitationList);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
