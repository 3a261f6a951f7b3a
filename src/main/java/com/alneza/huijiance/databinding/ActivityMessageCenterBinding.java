/*
 * Binds the message center layout, a LinearLayout root holding a TabLayout and a ViewPager, to
 * typed fields. inflate builds the hierarchy from R.layout.activity_message_center and hands it to
 * bind. bind looks up both children by id and either constructs the binding or throws naming the
 * first absent one.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alneza.huijiance.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMessageCenter;

  @NonNull
  public final ViewPager vpMessageCenter;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlMessageCenter, @NonNull ViewPager vpMessageCenter) {
    this.rootView = rootView;
    this.tlMessageCenter = tlMessageCenter;
    this.vpMessageCenter = vpMessageCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params for the root; the inflater
    // itself never attaches it.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab strip is checked before the pager, so when both are absent the message names
      // tl_message_center.
      id = R.id.tl_message_center;
      TabLayout tlMessageCenter = rootView.findViewById(id);
      if (tlMessageCenter == null) {
        break missingId;
      }

      id = R.id.vp_message_center;
      ViewPager vpMessageCenter = rootView.findViewById(id);
      if (vpMessageCenter == null) {
        break missingId;
      }

      // Here the root is cast only after both lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException only when every child was found.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, tlMessageCenter,
          vpMessageCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
