/*
 * Holds typed, final references to the views of the main activity layout so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates
 * R.layout.activity_main and passes the result to bind, or call bind directly on a view already
 * inflated from that layout. bind resolves each required child by id in a fixed order. It then
 * builds the instance through the private constructor, or throws naming the first absent id.
 * Fields are set once, so an instance reflects the hierarchy found at bind time.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageFilterView ivPlaceholder1Main;

  @NonNull
  public final ImageFilterView ivPlaceholder2Main;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final RadioGroup navView;

  @NonNull
  public final RadioButton rbHomeMain;

  @NonNull
  public final RadioButton rbMineMain;

  @NonNull
  public final TextView tvWorkspaceMain;

  @NonNull
  public final View viewWorkspaceMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageFilterView ivPlaceholder1Main,
      @NonNull ImageFilterView ivPlaceholder2Main, @NonNull FrameLayout navHostFragment,
      @NonNull RadioGroup navView, @NonNull RadioButton rbHomeMain, @NonNull RadioButton rbMineMain,
      @NonNull TextView tvWorkspaceMain, @NonNull View viewWorkspaceMain) {
    this.rootView = rootView;
    this.container = container;
    this.ivPlaceholder1Main = ivPlaceholder1Main;
    this.ivPlaceholder2Main = ivPlaceholder2Main;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.rbHomeMain = rbHomeMain;
    this.rbMineMain = rbMineMain;
    this.tvWorkspaceMain = tvWorkspaceMain;
    this.viewWorkspaceMain = viewWorkspaceMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached hierarchy; the caller must attach getRoot itself, for example by passing
    // it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params. Attaching is
    // left to addView below, so the returned view is the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_placeholder_1_main;
      ImageFilterView ivPlaceholder1Main = rootView.findViewById(id);
      if (ivPlaceholder1Main == null) {
        break missingId;
      }

      id = R.id.iv_placeholder_2_main;
      ImageFilterView ivPlaceholder2Main = rootView.findViewById(id);
      if (ivPlaceholder2Main == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RadioGroup navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rb_home_main;
      RadioButton rbHomeMain = rootView.findViewById(id);
      if (rbHomeMain == null) {
        break missingId;
      }

      id = R.id.rb_mine_main;
      RadioButton rbMineMain = rootView.findViewById(id);
      if (rbMineMain == null) {
        break missingId;
      }

      id = R.id.tv_workspace_main;
      TextView tvWorkspaceMain = rootView.findViewById(id);
      if (tvWorkspaceMain == null) {
        break missingId;
      }

      id = R.id.view_workspace_main;
      View viewWorkspaceMain = rootView.findViewById(id);
      if (viewWorkspaceMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, ivPlaceholder1Main,
          ivPlaceholder2Main, navHostFragment, navView, rbHomeMain, rbMineMain, tvWorkspaceMain,
          viewWorkspaceMain);
    }
    // Converts the numeric id into its resource name for the message; if nav_view and rb_home_main
    // are both absent, the block exits at nav_view and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
