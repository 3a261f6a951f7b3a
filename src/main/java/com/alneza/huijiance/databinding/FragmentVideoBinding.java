/*
 * Binds fragment_video, whose root is a FrameLayout, to its recording controls, a
 * CircleProgressView and an AutoFitSurfaceView. inflate creates the tree and delegates to bind.
 * bind checks six children by id in order and throws with the first missing id. container is not
 * looked up: it is the root itself, so container and getRoot() refer to the same FrameLayout.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;
import com.alneza.huijiance.widget.AutoFitSurfaceView;
import com.alneza.huijiance.widget.CircleProgressView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind. Adding or removing children through
   * this field changes the root's own children.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View recordButtonBg;

  @NonNull
  public final CircleProgressView recordButtonProgress;

  @NonNull
  public final View recordButtonStopBg;

  @NonNull
  public final TextView recordButtonTxt;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final AutoFitSurfaceView viewFinder;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull View recordButtonBg, @NonNull CircleProgressView recordButtonProgress,
      @NonNull View recordButtonStopBg, @NonNull TextView recordButtonTxt,
      @NonNull TextView recordTime, @NonNull AutoFitSurfaceView viewFinder) {
    this.rootView = rootView;
    this.container = container;
    this.recordButtonBg = recordButtonBg;
    this.recordButtonProgress = recordButtonProgress;
    this.recordButtonStopBg = recordButtonStopBg;
    this.recordButtonTxt = recordButtonTxt;
    this.recordTime = recordTime;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The explicit
    // addView below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup and before id is first assigned. A root that is not a FrameLayout
      // therefore throws ClassCastException here and never reaches the missing-view path. A cast
      // of the non-null root cannot yield null, so no check follows.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.record_button_bg;
      // Typed as View, so any view type under this id passes and only absence fails; the same
      // holds for record_button_stop_bg below.
      View recordButtonBg = rootView.findViewById(id);
      if (recordButtonBg == null) {
        break missingId;
      }

      id = R.id.record_button_progress;
      // The view under record_button_progress must be a CircleProgressView, or the assignment
      // throws ClassCastException before the null check.
      CircleProgressView recordButtonProgress = rootView.findViewById(id);
      if (recordButtonProgress == null) {
        break missingId;
      }

      id = R.id.record_button_stop_bg;
      View recordButtonStopBg = rootView.findViewById(id);
      if (recordButtonStopBg == null) {
        break missingId;
      }

      id = R.id.record_button_txt;
      TextView recordButtonTxt = rootView.findViewById(id);
      if (recordButtonTxt == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.view_finder;
      // Last lookup. A view under view_finder that is not an AutoFitSurfaceView throws
      // ClassCastException here, and a missing one makes the message name view_finder.
      AutoFitSurfaceView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentVideoBinding((FrameLayout) rootView, container, recordButtonBg,
          recordButtonProgress, recordButtonStopBg, recordButtonTxt, recordTime, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
