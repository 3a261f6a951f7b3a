/*
 * Binds an online-detection layout whose ConstraintLayout root holds nine views. Those views
 * include a tab strip, a ViewPager2 and a reject section. inflate loads the layout and passes the
 * root to bind. bind resolves every id in a fixed order and builds the binding only when none is
 * missing, so the public fields are never null. A failed lookup ends in a NullPointerException
 * that names the first missing id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alneza.huijiance.R;

public final class ActivityDetectOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivReject;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reachable only through bind, which has already checked each view for null; the body only
   * copies references.
   */
  private ActivityDetectOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ConstraintLayout cl1, @NonNull ImageView ivBack,
      @NonNull ImageFilterView ivReject, @NonNull ConstraintLayout layoutReject,
      @NonNull TabLayout tablayout, @NonNull TextView tvReject, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cl1 = cl1;
    this.ivBack = ivBack;
    this.ivReject = ivReject;
    this.layoutReject = layoutReject;
    this.tablayout = tablayout;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned here is the view given to bind, typed as ConstraintLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityDetectOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller asks, so the inflater never attaches the
    // root itself. When attaching is requested, the addView below attaches it once, and a null
    // parent then fails there.
    View root = inflater.inflate(R.layout.activity_detect_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup stores its id in id before calling findViewById, so a break leaves the failing
    // id behind for the message below. If iv_reject is missing, btn_save, cl_1 and iv_back
    // resolve, the fourth lookup breaks, and the later five are never tried.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageFilterView ivReject = rootView.findViewById(id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.layout_reject;
      ConstraintLayout layoutReject = rootView.findViewById(id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. tvReject and tvTitle are both
      // TextView, so swapping them would still compile but bind the wrong views.
      return new ActivityDetectOnlineBinding((ConstraintLayout) rootView, btnSave, cl1, ivBack,
          ivReject, layoutReject, tablayout, tvReject, tvTitle, viewpager);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable
    // package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
