/*
 * Ties the activity_camera_user_car layout, rooted at a ConstraintLayout, to a back CardView, a
 * notice TextView and a CameraX PreviewView. inflate inflates the layout detached, attaches it on
 * request and calls bind. bind runs the three ID lookups in order and throws NullPointerException
 * naming the first missing view. cameraContainer is the root itself.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityCameraUserCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraUserCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnBack, @NonNull ConstraintLayout cameraContainer,
      @NonNull TextView tvNotice, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cameraContainer = cameraContainer;
    this.tvNotice = tvNotice;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root bind expects; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraUserCarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      CardView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // cameraContainer is the root view itself, taken without an ID check, so it shares one
      // object with rootView; a root that is not a ConstraintLayout throws ClassCastException here
      // before tv_notice is checked.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      return new ActivityCameraUserCarBinding((ConstraintLayout) rootView, btnBack, cameraContainer,
          tvNotice, viewFinder);
    }
    // id is the last ID assigned, the one whose lookup failed, converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
