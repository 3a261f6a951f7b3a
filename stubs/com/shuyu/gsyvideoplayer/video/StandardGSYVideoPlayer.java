/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the library isn't served here; its IJK
 * decoder is native). A FrameLayout with a thumbnail slot, a title, a back and a full-screen
 * button, playing the URL with the platform VideoView (which plays nothing on the JVM but keeps
 * its state). State: setUp -> startPlayLogic (playing) -> onVideoPause / onVideoResume -> release.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 5, STATE_RELEASED = 7;

    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private String url;
    private int state = STATE_NORMAL;
    /**
     * These flags are stored but never read in this stub, whereas the library uses them to lock
     * full screen, enable touch gestures and animate entering full screen.
     */
    private boolean needLockFull, isTouchWiget = true, showFullAnimation = true;
    /**
     * This callback is kept but never called here, whereas the library reports playback events
     * through it.
     */
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setVisibility(GONE);
        addView(titleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setVisibility(GONE);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        GSYVideoManager.register(this);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() { return thumbImageView; }

    public TextView getTitleTextView() { return titleTextView; }

    public ImageView getBackButton() { return backButton; }

    public ImageView getFullscreenButton() { return fullscreenButton; }

    public void setNeedLockFull(boolean needLockFull) { this.needLockFull = needLockFull; }

    public void setIsTouchWiget(boolean isTouchWiget) { this.isTouchWiget = isTouchWiget; }

    public void setShowFullAnimation(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; }

    /**
     * cacheWithPlay is ignored here, whereas in the library true caches the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        state = STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        thumbContainer.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        state = STATE_PLAYING;
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            videoView.pause();
            state = STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            videoView.start();
            state = STATE_PLAYING;
        }
    }

    public void release() {
        videoView.stopPlayback();
        state = STATE_RELEASED;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { this.videoAllCallBack = callBack; }

    public String getPlayUrl() { return url; }

    public int getCurrentState() { return state; }
}
