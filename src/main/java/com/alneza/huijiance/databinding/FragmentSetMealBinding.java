/*
 * Binds fragment_set_meal, whose root is a SwipeRefreshLayout, exposing an ImageView, a
 * RecyclerView and the swipe layout. bind looks up iv1 and then recycler_view by id, and reuses
 * the root itself for srlWorkspace. As a result, srlWorkspace and getRoot() are the same object.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class FragmentSetMealBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlWorkspace;

  private FragmentSetMealBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout srlWorkspace) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.recyclerView = recyclerView;
    this.srlWorkspace = srlWorkspace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The explicit
    // addView below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetMealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup or null check for srlWorkspace. If the root is not a SwipeRefreshLayout, this
      // cast throws ClassCastException, and it does so only after both child lookups have
      // succeeded.
      SwipeRefreshLayout srlWorkspace = (SwipeRefreshLayout) rootView;

      return new FragmentSetMealBinding((SwipeRefreshLayout) rootView, iv1, recyclerView,
          srlWorkspace);
    }
    // Example: when iv1 resolves but recycler_view does not, id still holds R.id.recycler_view, so
    // the message names recycler_view rather than iv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
