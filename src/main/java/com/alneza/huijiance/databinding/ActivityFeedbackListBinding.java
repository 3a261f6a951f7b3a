/*
 * Binds the activity_feedback_list layout, whose FrameLayout root holds a RecyclerView and a
 * SwipeRefreshLayout, and gives callers both as non-null fields once bind has found them by id.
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

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFeedbackList;

  /**
   * Binding only finds this view; its refresh indicator depends on a listener and setRefreshing
   * calls, none of which are set up here.
   */
  @NonNull
  public final SwipeRefreshLayout srlFeedbackList;

  private ActivityFeedbackListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvFeedbackList, @NonNull SwipeRefreshLayout srlFeedbackList) {
    this.rootView = rootView;
    this.rvFeedbackList = rvFeedbackList;
    this.srlFeedbackList = srlFeedbackList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root LayoutParams from
   * parent; addView then attaches it, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Looked up before srl_feedback_list, so when both are absent the exception names
      // rv_feedback_list.
      id = R.id.rv_feedback_list;
      RecyclerView rvFeedbackList = rootView.findViewById(id);
      if (rvFeedbackList == null) {
        break missingId;
      }

      id = R.id.srl_feedback_list;
      SwipeRefreshLayout srlFeedbackList = rootView.findViewById(id);
      if (srlFeedbackList == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root type, even though both
      // lookups passed.
      return new ActivityFeedbackListBinding((FrameLayout) rootView, rvFeedbackList,
          srlFeedbackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
