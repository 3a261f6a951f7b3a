/*
 * Gives typed access to the views of one scan-screen layout through final fields, so callers skip
 * repeated id lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each of the ten child ids and calls the private constructor only after every lookup has
 * found a view, so a returned instance never holds a null field. A layout that lacks any of these
 * ids makes bind throw instead of returning a partial binding.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.etop.view.VinScanRectView;
import com.alneza.huijiance.R;

/**
 * Each public field refers to a view inside the tree under rootView, so the binding stays valid
 * only as long as that view hierarchy is in use.
 */
public final class ActivityCustomScanVinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aevsIvFlashlight;

  @NonNull
  public final ImageView aevsIvhScanline;

  @NonNull
  public final ImageView aevsIvvScanline;

  @NonNull
  public final LinearLayout aevsLlFlashlight;

  @NonNull
  public final TextView aevsTvCue;

  @NonNull
  public final FrameLayout aevsVinFrameLayout;

  @NonNull
  public final VinScanRectView aevsVsrvRectview;

  @NonNull
  public final RelativeLayout etopVinRootLayout;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvUploadPicture;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; it
   * just stores the references.
   */
  private ActivityCustomScanVinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aevsIvFlashlight, @NonNull ImageView aevsIvhScanline,
      @NonNull ImageView aevsIvvScanline, @NonNull LinearLayout aevsLlFlashlight,
      @NonNull TextView aevsTvCue, @NonNull FrameLayout aevsVinFrameLayout,
      @NonNull VinScanRectView aevsVsrvRectview, @NonNull RelativeLayout etopVinRootLayout,
      @NonNull TextView tvTakePhoto, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.aevsIvFlashlight = aevsIvFlashlight;
    this.aevsIvhScanline = aevsIvhScanline;
    this.aevsIvvScanline = aevsIvvScanline;
    this.aevsLlFlashlight = aevsLlFlashlight;
    this.aevsTvCue = aevsTvCue;
    this.aevsVinFrameLayout = aevsVinFrameLayout;
    this.aevsVsrvRectview = aevsVsrvRectview;
    this.etopVinRootLayout = etopVinRootLayout;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityCustomScanVinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScanVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested: parent still supplies
    // layout params, and the single addView below does the attaching. Passing true with a null
    // parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_custom_scan_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScanVinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, and the
    // lookups after it are skipped; only a full pass reaches the return. For example, if
    // aevs_tv_cue is absent, the first four lookups succeed, the fifth breaks, and the error names
    // aevs_tv_cue.
    missingId: {
      id = R.id.aevs_iv_flashlight;
      ImageView aevsIvFlashlight = rootView.findViewById(id);
      if (aevsIvFlashlight == null) {
        break missingId;
      }

      id = R.id.aevs_ivh_scanline;
      ImageView aevsIvhScanline = rootView.findViewById(id);
      if (aevsIvhScanline == null) {
        break missingId;
      }

      id = R.id.aevs_ivv_scanline;
      ImageView aevsIvvScanline = rootView.findViewById(id);
      if (aevsIvvScanline == null) {
        break missingId;
      }

      id = R.id.aevs_ll_flashlight;
      LinearLayout aevsLlFlashlight = rootView.findViewById(id);
      if (aevsLlFlashlight == null) {
        break missingId;
      }

      id = R.id.aevs_tv_cue;
      TextView aevsTvCue = rootView.findViewById(id);
      if (aevsTvCue == null) {
        break missingId;
      }

      id = R.id.aevs_vin_frame_layout;
      FrameLayout aevsVinFrameLayout = rootView.findViewById(id);
      if (aevsVinFrameLayout == null) {
        break missingId;
      }

      id = R.id.aevs_vsrv_rectview;
      VinScanRectView aevsVsrvRectview = rootView.findViewById(id);
      if (aevsVsrvRectview == null) {
        break missingId;
      }

      id = R.id.etop_vin_root_layout;
      RelativeLayout etopVinRootLayout = rootView.findViewById(id);
      if (etopVinRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityCustomScanVinBinding((RelativeLayout) rootView, aevsIvFlashlight,
          aevsIvhScanline, aevsIvvScanline, aevsLlFlashlight, aevsTvCue, aevsVinFrameLayout,
          aevsVsrvRectview, etopVinRootLayout, tvTakePhoto, tvUploadPicture);
    }
    // getResourceName gives the full package:type/entry form, such as one ending in
    // id/aevs_tv_cue. An id the resources do not know would throw Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
