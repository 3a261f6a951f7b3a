/*
 * Binds fragment_message, whose root is a FrameLayout, to two children found by id: a RecyclerView
 * and a SwipeRefreshLayout. inflate creates the tree and delegates to bind. bind returns a binding
 * only when both ids resolve, and otherwise throws with the first missing one.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMessageFr;

  @NonNull
  public final SwipeRefreshLayout srlMessageFr;

  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMessageFr, @NonNull SwipeRefreshLayout srlMessageFr) {
    this.rootView = rootView;
    this.rvMessageFr = rvMessageFr;
    this.srlMessageFr = srlMessageFr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_message_fr;
      RecyclerView rvMessageFr = rootView.findViewById(id);
      if (rvMessageFr == null) {
        break missingId;
      }

      id = R.id.srl_message_fr;
      // Found as a descendant, not taken from the root, because the root here is a FrameLayout.
      // rv_message_fr is checked first, so when both are missing the message names rv_message_fr.
      SwipeRefreshLayout srlMessageFr = rootView.findViewById(id);
      if (srlMessageFr == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-FrameLayout root throws
      // ClassCastException here.
      return new FragmentMessageBinding((FrameLayout) rootView, rvMessageFr, srlMessageFr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
