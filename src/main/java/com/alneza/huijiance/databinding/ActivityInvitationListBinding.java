/*
 * Binds the activity_invitation_list layout, whose root is a FrameLayout, to two required
 * children: a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and delegates to
 * bind, which looks up both IDs. bind throws a NullPointerException naming the first missing ID,
 * or otherwise returns a binding whose getRoot yields the FrameLayout.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityInvitationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInvitationList;

  @NonNull
  public final SwipeRefreshLayout srlInvitationList;

  private ActivityInvitationListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInvitationList, @NonNull SwipeRefreshLayout srlInvitationList) {
    this.rootView = rootView;
    this.rvInvitationList = rvInvitationList;
    this.srlInvitationList = srlInvitationList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both IDs are missing the error names
      // rv_invitation_list.
      id = R.id.rv_invitation_list;
      RecyclerView rvInvitationList = (RecyclerView) rootView.findViewById(id);
      if (rvInvitationList == null) {
        break missingId;
      }

      id = R.id.srl_invitation_list;
      SwipeRefreshLayout srlInvitationList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlInvitationList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityInvitationListBinding((FrameLayout) rootView, rvInvitationList,
          srlInvitationList);
    }
    // The message shows the readable resource name of the ID that failed instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
