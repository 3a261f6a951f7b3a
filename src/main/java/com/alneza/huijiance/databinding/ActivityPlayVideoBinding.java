/*
 * Wraps the play-video layout, a FrameLayout root holding a single StandardGSYVideoPlayer. inflate
 * builds the tree from R.layout.activity_play_video and passes it to bind. bind looks up the
 * player by id and stores it, or throws if it is missing.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayerCommon;

  /**
   * Private, so only bind creates instances, after checking that the player view exists.
   */
  private ActivityPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer videoPlayerCommon) {
    this.rootView = rootView;
    this.videoPlayerCommon = videoPlayerCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the root FrameLayout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so the returned binding wraps the
    // FrameLayout itself. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player_common;
      // The cast throws ClassCastException if a view with this id is not a StandardGSYVideoPlayer
      // or a subclass of it.
      StandardGSYVideoPlayer videoPlayerCommon = (StandardGSYVideoPlayer) rootView.findViewById(id);
      if (videoPlayerCommon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityPlayVideoBinding((FrameLayout) rootView, videoPlayerCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
