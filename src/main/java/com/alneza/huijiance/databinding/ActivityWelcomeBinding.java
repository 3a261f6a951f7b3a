/*
 * Inflates activity_welcome and keeps its ConstraintLayout root and one ImageView. bind either
 * finds that view and builds the binding, or throws naming its id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWelcomeBg;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWelcomeBg) {
    this.rootView = rootView;
    this.ivWelcomeBg = ivWelcomeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching is done
    // explicitly when asked.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean iv_welcome_bg is absent, and id still holds it
    // for the message below.
    missingId: {
      id = R.id.iv_welcome_bg;
      ImageView ivWelcomeBg = rootView.findViewById(id);
      if (ivWelcomeBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivWelcomeBg);
    }
    // Turns the id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
