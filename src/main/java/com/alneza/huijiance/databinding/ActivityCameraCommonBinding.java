/*
 * Ties the activity_camera_common layout, rooted at a ConstraintLayout, to typed fields for a
 * camera screen. These are two CardViews, a capture ImageButton, a flash CheckBox, two ImageViews,
 * a gallery RecyclerView, three TextViews, an inner ConstraintLayout and a CameraX PreviewView.
 * inflate inflates detached, attaches to parent only when asked and calls bind. bind checks each
 * view by ID in field order and throws NullPointerException naming the first missing ID.
 * cameraContainer is not looked up; it is the root view itself, so it and getRoot return the same
 * object.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityCameraCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final CardView btnExample;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final CheckBox checkFlashLight;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRecapture;

  @NonNull
  public final ConstraintLayout viewCamera;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnBack, @NonNull CardView btnExample,
      @NonNull ImageButton cameraCaptureButton, @NonNull ConstraintLayout cameraContainer,
      @NonNull CheckBox checkFlashLight, @NonNull ImageView ivImage, @NonNull ImageView ivSwitch,
      @NonNull RecyclerView rvGallery, @NonNull TextView tvAlbum, @NonNull TextView tvItemName,
      @NonNull TextView tvRecapture, @NonNull ConstraintLayout viewCamera,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExample = btnExample;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraContainer = cameraContainer;
    this.checkFlashLight = checkFlashLight;
    this.ivImage = ivImage;
    this.ivSwitch = ivSwitch;
    this.rvGallery = rvGallery;
    this.tvAlbum = tvAlbum;
    this.tvItemName = tvItemName;
    this.tvRecapture = tvRecapture;
    this.viewCamera = viewCamera;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_camera_common, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      CardView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_example;
      CardView btnExample = rootView.findViewById(id);
      if (btnExample == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // cameraContainer comes from the root with no ID check, so it can never trigger the
      // missing-view path; a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.check_flash_light;
      CheckBox checkFlashLight = rootView.findViewById(id);
      if (checkFlashLight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_recapture;
      TextView tvRecapture = rootView.findViewById(id);
      if (tvRecapture == null) {
        break missingId;
      }

      id = R.id.view_camera;
      // Unlike cameraContainer, this ConstraintLayout is found by its ID under the root and goes
      // through the missing-view check.
      ConstraintLayout viewCamera = rootView.findViewById(id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // rootView and cameraContainer are passed as the same object, so both fields refer to one
      // view.
      return new ActivityCameraCommonBinding((ConstraintLayout) rootView, btnBack, btnExample,
          cameraCaptureButton, cameraContainer, checkFlashLight, ivImage, ivSwitch, rvGallery,
          tvAlbum, tvItemName, tvRecapture, viewCamera, viewFinder);
    }
    // id still holds the ID that failed, for example R.id.view_finder if only the PreviewView is
    // absent, and it is shown as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
