/*
 * Attaches a single video to an inspection item and shows its thumbnail; the video can be recorded
 * in VideoActivity or handed to uploadVideo by the selection dialog. onCreateView seeds the shared
 * savePhotoRequest from the "data" argument once, then draws either the empty state or the filled
 * state. A capture result or a successful upload both write mediaUrl and localPath into that
 * request, cache a BasePhotoResponse in MMKV under "video" plus the id argument, and redraw the
 * cover. The host reads the outcome through getData().
 */
package com.alneza.huijiance.ui.online

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseFragment
import com.alneza.huijiance.data.BasePhotoResponse
import com.alneza.huijiance.data.SavePhotoRequest
import com.alneza.huijiance.databinding.ActivitySurroundCarVideoBinding
import com.alneza.huijiance.oss.OssService
import com.alneza.huijiance.ui.PlayVideoActivity
import com.alneza.huijiance.util.gone
import com.alneza.huijiance.util.visible
import com.alneza.huijiance.widget.PictureSelectDialog
import com.tencent.mmkv.MMKV
import java.io.File

class OnlineVideoFragment : BaseFragment() {
    private lateinit var mIvVideoCover: ImageView
    private lateinit var mTvRecaptureVideo: TextView
    private lateinit var mIfvUploadVideo: ImageFilterView
    /**
     * Single mutable request shared with the caller through getData(); it is filled from arguments
     * on the first view creation and overwritten after each capture or upload.
     */
    private val savePhotoRequest = SavePhotoRequest(null, null, 2)
    /**
     * Guards the one-time seeding from arguments, so a recreated view (for example after returning
     * from the back stack) keeps any video captured or uploaded since, instead of reverting to the
     * argument values.
     */
    private var argumentsApplied = false

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created.
     * The recorder's result carries the remote value under "data" and the local file under
     * "local".
     */
    private val videoResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                savePhotoRequest.mediaUrl = it.data?.getStringExtra("data")
                savePhotoRequest.localPath = it.data?.getStringExtra("local")
                // The key is "video" followed by the id argument, so each item gets its own entry;
                // if the fragment has no arguments at all, the key becomes "videonull". Type 2
                // matches the type given to savePhotoRequest.
                mmkv?.encode(
                    "video${arguments?.getString("id", "")}",
                    BasePhotoResponse(
                        null,
                        savePhotoRequest.id,
                        "",
                        null,
                        2,
                        savePhotoRequest.mediaUrl,
                        null,
                        savePhotoRequest.localPath
                    )
                )
                // The cover is reset to a placeholder first, so it shows until Glide has extracted
                // the frame.
                mIvVideoCover.setImageResource(R.mipmap.ic_color_car)

                // Clearing the background and showing the recapture button puts the view in the
                // same filled state that onCreateView uses when a video exists.
                mIfvUploadVideo.setBackgroundResource(0)
                mTvRecaptureVideo.visible()
                // cover thumbnail is the video frame at 0.8 s (value in microseconds)
                Glide.with(mIvVideoCover)
                    .setDefaultRequestOptions(RequestOptions().frame(800000).centerCrop())
                    .load(File(savePhotoRequest.localPath!!))
                    .into(mIvVideoCover)


            }
        }


    companion object {
        /**
         * The "data" parcel supplies the id, remote URL and local path that seed the request; "id"
         * is used only to build the MMKV cache key.
         */
        fun newInstance(data: BasePhotoResponse?, id: String?): OnlineVideoFragment {
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putString("id", id)
            val fragment = OnlineVideoFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Lazily opens the "online_detect" MMKV instance, shared by every fragment that uses the same
     * ID, so entries stay apart only through their keys.
     */
    private val mmkv: MMKV? by lazy {
        MMKV.mmkvWithID("online_detect")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the fields are assigned here because the click
        // handlers and result callbacks read them later.
        val binding: ActivitySurroundCarVideoBinding =
            ActivitySurroundCarVideoBinding.inflate(layoutInflater).also {
                mIvVideoCover = it.ivVideoCover
                mTvRecaptureVideo = it.tvRecaptureVideo
                mIfvUploadVideo = it.ifvUploadVideo

                if (!argumentsApplied) {
                    argumentsApplied = true
                    // Reads the same parcel three times. When "data" is absent, all three fields
                    // stay null and the empty state is drawn.
                    savePhotoRequest.id=arguments?.getParcelable<BasePhotoResponse>("data")?.id
                    savePhotoRequest.mediaUrl=arguments?.getParcelable<BasePhotoResponse>("data")?.photoUrl
                    savePhotoRequest.localPath=arguments?.getParcelable<BasePhotoResponse>("data")?.localPhoto
                }


             // A local file wins over the remote value. For example, with localPath "" and
             // mediaUrl "x.mp4", the string "x.mp4" is loaded; with both null, Glide receives
             // null.
             Glide.with(it.ivVideoCover)
                    .setDefaultRequestOptions(RequestOptions().frame(800000).centerCrop())
                    .load(
                        savePhotoRequest.localPath.let { local ->
                            if (local.isNullOrEmpty())
                                savePhotoRequest.mediaUrl
                            else
                                File(local)
                        })

                    .into(mIvVideoCover)

                // Either field alone counts as having a video, the same test the click handler
                // uses.
                if (savePhotoRequest.mediaUrl.isNullOrEmpty() && savePhotoRequest.localPath.isNullOrEmpty()){
                    mTvRecaptureVideo.gone()
                }else {
                    mTvRecaptureVideo.visible()
                    mIfvUploadVideo.setBackgroundResource(0)
                }





                // With a video present, the tap plays it, passing the local path if there is one
                // and otherwise the remote value under "data". Without one, it opens the selection
                // dialog.
                it.ifvUploadVideo.setOnClickListener{
                    if (!savePhotoRequest.mediaUrl.isNullOrEmpty()||!savePhotoRequest.localPath.isNullOrEmpty()){
                        val intent = Intent(requireContext(), PlayVideoActivity::class.java)
                        if (!savePhotoRequest.localPath.isNullOrEmpty()){
                            intent.putExtra("data",savePhotoRequest.localPath)
                        } else if (!savePhotoRequest.mediaUrl.isNullOrEmpty()){
                            intent.putExtra("data",savePhotoRequest.mediaUrl)
                        }
                        startActivity(intent)
                    }else {
                        val selectDialog = PictureSelectDialog(
                            true,
                            { uploadVideo(it) }, {
                                val intent = Intent()
                                intent.setClass(requireContext(), VideoActivity::class.java)
                                videoResult.launch(intent)
                            }
                        )
                        selectDialog.showDialog(requireActivity())
                    }

                }
                // Recapture always opens the dialog, even when a video exists; a new capture or
                // upload overwrites both fields and the cache entry.
                it.tvRecaptureVideo.setOnClickListener {
                  val selectDialog =   PictureSelectDialog(
                        true,
                        { uploadVideo(it) }, {
                            val intent = Intent()
                            intent.setClass(requireContext(), VideoActivity::class.java)
                            videoResult.launch(intent)
                        }
                    )
                    selectDialog.showDialog(requireActivity())
                }

            }
        return binding.root
    }

    /**
     * Returns the live instance, so the caller sees any later capture or upload without calling
     * again.
     */
    fun getData(): SavePhotoRequest {
        return savePhotoRequest
    }

    /**
     * Each call builds a new OssService and attaches the callback before asyncPutVideo starts the
     * transfer, so the result cannot arrive before a handler is set. The loading dialog stays up
     * until one of the callbacks hides it.
     */
    private fun uploadVideo(path: String) {
        showLoadingDialog(true)

        OssService(requireContext()).also {
            it.mOssVideoCompletedCallback = object : OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
                override fun onSuccess(
                    request: MultipartUploadRequest<*>?,
                    result: CompleteMultipartUploadResult?
                ) {

                    // The OSS callback arrives off the main thread, so view and state updates are
                    // posted to the UI thread; the update is skipped if the fragment has been
                    // detached by the time the upload finishes.
                    activity?.runOnUiThread {
                        hideLoadingDialog()
                        // Stores the object key from the upload request, not a full URL, as the
                        // remote value.
                        savePhotoRequest.mediaUrl = request?.objectKey
                        // Keeps the local path so the thumbnail and the play action use the local
                        // file instead of fetching the upload again.
                        savePhotoRequest.localPath = path
                        mmkv?.encode(
                            "video${arguments?.getString("id", "")}",
                            BasePhotoResponse(
                                null,
                                savePhotoRequest.id,
                                "",
                                null,
                                2,
                                savePhotoRequest.mediaUrl,
                                null,
                                savePhotoRequest.localPath
                            )
                        )
                        mIvVideoCover.setImageResource(R.mipmap.ic_color_car)
                        mTvRecaptureVideo.visible()
                        mIfvUploadVideo.setBackgroundResource(0)
                        Glide.with(mIvVideoCover)
                            .setDefaultRequestOptions(RequestOptions().frame(800000).centerCrop())
                            .load(File(savePhotoRequest.localPath!!))
                            .into(mIvVideoCover)
                    }
                }

                override fun onFailure(
                    request: MultipartUploadRequest<*>?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // On failure, savePhotoRequest and the cache are left unchanged; only the
                    // dialog, a short toast and the recapture button are touched.
                    activity?.runOnUiThread {
                        hideLoadingDialog()
                        ToastUtils.showShort("失败了")
                        mTvRecaptureVideo.gone()
                    }

                }
            }
        }.asyncPutVideo(File(path))
    }

}
