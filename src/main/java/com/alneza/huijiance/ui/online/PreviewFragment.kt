/*
 * Plays the video whose path comes in the fragment arguments on a looping `VideoView`, and offers
 * a confirm button that hands that same path to the hosting `VideoActivity`'s `ensure`. The button
 * is hidden when the gallery flag is set, so a gallery video can only be watched. Playback starts
 * in `onCreateView` and is stopped in `onDestroyView`.
 */
package com.alneza.huijiance.ui.online

import android.media.MediaPlayer
import android.media.MediaPlayer.OnPreparedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import com.alneza.huijiance.base.BaseFragment
import com.alneza.huijiance.databinding.FragmentVideoPreviewBinding

class PreviewFragment : BaseFragment() {


    /**
     * Assigned in `onCreateView` before `showVideo` uses it; `onDestroyView` relies on that
     * assignment having happened.
     */
    private lateinit var mVideoView: VideoView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentVideoPreviewBinding = FragmentVideoPreviewBinding.inflate(inflater)

        // The host context is cast to `VideoActivity`, so this fragment only works inside that
        // activity; the click uploads the same path that is being played.
        fragmentVideoPreviewBinding.tvSure.setOnClickListener { (context as VideoActivity).ensure(arguments?.getString(KEY_PREVIEW_URL)) }
        // Comparing with `== true` treats missing arguments or a missing flag as false, so the
        // confirm button stays visible unless the gallery flag is set.
        if (arguments?.getBoolean(KEY_GALLERY) == true) {
            fragmentVideoPreviewBinding.tvSure.visibility = View.GONE
        }
        mVideoView = fragmentVideoPreviewBinding.videoView
        showVideo(arguments?.getString(KEY_PREVIEW_URL))
        return fragmentVideoPreviewBinding.root
    }

    private fun showVideo(path: String?) {
        mVideoView.setVideoPath(path)
        mVideoView.start()
        // Looping is switched on only once the player is prepared, so the clip restarts by itself
        // after each end.
        mVideoView.setOnPreparedListener(OnPreparedListener { mediaPlayer: MediaPlayer ->
            mediaPlayer.start()
            mediaPlayer.isLooping = true
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
        mVideoView.stopPlayback()
    }

    companion object {
        /**
         * `VideoActivity` uses these keys when it builds this fragment's arguments.
         */
        const val KEY_PREVIEW_URL = "key_preview_url"
        const val KEY_GALLERY = "key_is_gallery"
    }
}
