/*
 * Binds the activity_main2 layout, whose root ConstraintLayout is also exposed as the container
 * field, to a FrameLayout, a RadioGroup and four RadioButtons. inflate builds the tree and calls
 * bind. bind takes the root as container without any lookup, then resolves the other five IDs in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and container return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final RadioGroup navView;

  @NonNull
  public final RadioButton rbCarSource;

  @NonNull
  public final RadioButton rbDetect;

  @NonNull
  public final RadioButton rbHomeMain;

  @NonNull
  public final RadioButton rbMineMain;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout navHostFragment,
      @NonNull RadioGroup navView, @NonNull RadioButton rbCarSource, @NonNull RadioButton rbDetect,
      @NonNull RadioButton rbHomeMain, @NonNull RadioButton rbMineMain) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.rbCarSource = rbCarSource;
    this.rbDetect = rbDetect;
    this.rbHomeMain = rbHomeMain;
    this.rbMineMain = rbMineMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than looked up by ID, so it has no missing-view check. A
      // root of another type throws ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This first assignment to id comes before every break, so id is always set when the error
      // path reads it.
      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = (FrameLayout) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The RadioGroup and the four RadioButtons are looked up independently from rootView, and
      // bind does not check that the buttons sit inside navView.
      RadioGroup navView = (RadioGroup) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rb_car_source;
      RadioButton rbCarSource = (RadioButton) rootView.findViewById(id);
      if (rbCarSource == null) {
        break missingId;
      }

      id = R.id.rb_detect;
      RadioButton rbDetect = (RadioButton) rootView.findViewById(id);
      if (rbDetect == null) {
        break missingId;
      }

      id = R.id.rb_home_main;
      RadioButton rbHomeMain = (RadioButton) rootView.findViewById(id);
      if (rbHomeMain == null) {
        break missingId;
      }

      id = R.id.rb_mine_main;
      RadioButton rbMineMain = (RadioButton) rootView.findViewById(id);
      if (rbMineMain == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as container.
      return new ActivityMain2Binding((ConstraintLayout) rootView, container, navHostFragment,
          navView, rbCarSource, rbDetect, rbHomeMain, rbMineMain);
    }
    // The message names the first ID whose lookup returned null, given as its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
