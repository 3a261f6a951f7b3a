/*
 * Inflates activity_surround_car_video and keeps typed references to its LinearLayout root and
 * four child views. Both inflate overloads end in bind, which checks each id in turn. It builds
 * the binding only when every view exists; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivitySurroundCarVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlaySurroundCarVideo;

  @NonNull
  public final ImageFilterView ifvUploadVideo;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvRecaptureVideo;

  private ActivitySurroundCarVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPlaySurroundCarVideo, @NonNull ImageFilterView ifvUploadVideo,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvRecaptureVideo) {
    this.rootView = rootView;
    this.flPlaySurroundCarVideo = flPlaySurroundCarVideo;
    this.ifvUploadVideo = ifvUploadVideo;
    this.ivVideoCover = ivVideoCover;
    this.tvRecaptureVideo = tvRecaptureVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurroundCarVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurroundCarVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens explicitly below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_surround_car_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurroundCarVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups follow field order. If both iv_video_cover and tv_recapture_video are absent, only
      // iv_video_cover is reported, because the block is left at the first null.
      id = R.id.fl_play_surround_car_video;
      FrameLayout flPlaySurroundCarVideo = rootView.findViewById(id);
      if (flPlaySurroundCarVideo == null) {
        break missingId;
      }

      id = R.id.ifv_upload_video;
      ImageFilterView ifvUploadVideo = rootView.findViewById(id);
      if (ifvUploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_recapture_video;
      TextView tvRecaptureVideo = rootView.findViewById(id);
      if (tvRecaptureVideo == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view exception.
      return new ActivitySurroundCarVideoBinding((LinearLayout) rootView, flPlaySurroundCarVideo,
          ifvUploadVideo, ivVideoCover, tvRecaptureVideo);
    }
    // Turns the int id left by the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
