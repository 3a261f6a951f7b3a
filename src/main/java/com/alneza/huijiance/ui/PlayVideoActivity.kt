/*
 * Plays one video full-screen from the URL in the "data" extra, and closes at once if that URL is
 * empty. onCreate sets up the player's cover, buttons and touch behaviour, then starts playback.
 * The player is kept in videoPlayer so that onResume and onPause can forward lifecycle events to
 * it. onDestroy releases it along with all videos held by GSYVideoManager.
 */
package com.alneza.huijiance.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityPlayVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class PlayVideoActivity : BaseActivity() {

    private var videoPlayer: StandardGSYVideoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // A missing extra becomes "", so both the null and the empty case finish before any view
        // is set.
        val url = intent.getStringExtra("data") ?: ""
        if (url.isEmpty()) {
            finish()
            return
        }

        val binding = ActivityPlayVideoBinding.inflate(layoutInflater)

        // 封面图
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.mipmap.ic_placeholder)
        // The placeholder image serves as the cover until the video renders.
        binding.videoPlayerCommon.thumbImageView = imageView
        binding.videoPlayerCommon.titleTextView.visibility = View.VISIBLE // 显示标题
        binding.videoPlayerCommon.fullscreenButton.visibility = View.GONE // 隐藏全屏按钮
        binding.videoPlayerCommon.backButton.visibility = View.VISIBLE

        // 全屏时需要锁定功能
        binding.videoPlayerCommon.setNeedLockFull(true)
        // 是否可以滑动调整
        binding.videoPlayerCommon.setIsTouchWiget(false)
        //是否开启全屏动画效果
        binding.videoPlayerCommon.setShowFullAnimation(false)

        binding.videoPlayerCommon.backButton.setOnClickListener {
            finish()
        }

        // 播放地址
        binding.videoPlayerCommon.setUp(url, false, "")
        // The source is set on the line above, so the player already has a URL when playback
        // starts.
        binding.videoPlayerCommon.startPlayLogic()


        // videoPlayer is only assigned after setup, and the safe calls in onResume and onPause do
        // nothing while it is still null.
        videoPlayer = binding.videoPlayerCommon
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (videoPlayer != null) {
            videoPlayer!!.release()
            // Clearing the callbacks after release stops any further events from reaching this
            // destroyed activity.
            videoPlayer?.setVideoAllCallBack(null)
        }
        GSYVideoManager.releaseAllVideos()
    }
}
