/*
 * Runs a full-screen video flow that either previews a gallery video or records with
 * `VideoFragment` and then previews with `PreviewFragment`. Camera and audio permission must be
 * granted before `createView` builds the layout, and a denial closes the screen. `toPreview` and
 * `cancel` swap the shared fragment instances inside the container. `ensure` uploads the chosen
 * file through `OssService` and returns its object key and local path as the activity result.
 * Callers build the start intent with `galleryIntent` or `cameraIntent`, and `KEY_TYPE` picks the
 * mode.
 */
package com.alneza.huijiance.ui.online

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityComponentCaptureBinding
import com.alneza.huijiance.oss.OssService

import java.io.File

class VideoActivity : BaseActivity() {


    /**
     * Both fragments are created only in `createView`, so `toPreview`, `cancel` and `ensure`
     * depend on `createView` having run; each fragment is one instance that is reused on every
     * swap.
     */
    private lateinit var videoFragment: VideoFragment
    private lateinit var previewFragment: PreviewFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Both permissions are needed together; if either is missing, both are requested and
        // `createView` waits for the grant.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    createView()
                }

                override fun onDenied() {
                    // Finishing here sets no result, so the caller receives a cancelled result.
                    finish()
                }
            }).request()
        } else {
            createView()
        }
    }

    fun createView() {
        // The container id used by the transactions comes from this layout. Because `commit` is
        // scheduled rather than run at once, the content view set at the end of this method is in
        // place before the fragment is attached.
        val activityComponentCaptureBinding = ActivityComponentCaptureBinding.inflate(layoutInflater)
        previewFragment = PreviewFragment()
        videoFragment = VideoFragment()
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // == is Kotlin's null-safe equality, so a missing type extra falls to the recording
        // branch.
        if (intent.getStringExtra(KEY_TYPE) == GALLERY) {
            // In gallery mode the path comes from `KEY_DATA`, and the gallery flag hides the
            // confirm button in the preview.
            val args = Bundle()
            args.putString(PreviewFragment.KEY_PREVIEW_URL, intent?.getStringExtra(KEY_DATA))
            args.putBoolean(PreviewFragment.KEY_GALLERY, true)
            previewFragment.arguments = args
            transaction.replace(R.id.container, previewFragment);
        } else {
            // Recording mode starts with an empty container and adds the capture fragment.
            transaction.add(R.id.container, videoFragment)
        }
        transaction.commit()
        activityComponentCaptureBinding.btnBack.setOnClickListener { v -> onBackPressed() }
        setContentView(activityComponentCaptureBinding.root)
    }

    // Uploads the video and returns its object key and local path as the result
    fun ensure(path: String?) {
        // The loading dialog stays up until one of the two upload callbacks hides it.
        showLoadingDialog()
        // A new `OssService` is made on each call, and its callback has to be set before
        // `asyncPutVideo` starts the upload.
        var mOssService = OssService(this@VideoActivity)
        mOssService.setMOssVideoCompletedCallback(object : OSSCompletedCallback<MultipartUploadRequest<*>, CompleteMultipartUploadResult> {
            override fun onSuccess(request: MultipartUploadRequest<*>?,
                                   result: CompleteMultipartUploadResult?) {
                hideLoadingDialog()
                var intent: Intent = Intent()
                // The object key is read from the request, so a null request puts a null extra.
                intent.putExtra(KEY_DATA, request?.objectKey)
                intent.putExtra(KEY_LOCAL_DATA, path)
                // The caller gets `RESULT_OK` with `KEY_DATA` set to the object key and
                // `KEY_LOCAL_DATA` set to the local file path.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // On failure the loading dialog is hidden and the activity stays open; a toast is
            // shown.
            override fun onFailure(request: MultipartUploadRequest<*>?, clientException: ClientException?, serviceException: ServiceException?) {
                hideLoadingDialog()
                ToastUtils.showShort("失败了")
            }


        })
        // The upload runs asynchronously, so `ensure` returns at once and the outcome arrives
        // through the callbacks above.
        mOssService.asyncPutVideo(File(path!!))
    }

    public fun cancel(path: String?) {
        var fragmentManager: FragmentManager = supportFragmentManager
        var transaction: FragmentTransaction = fragmentManager.beginTransaction();
        // Puts the reused capture fragment back in the container so another recording can be made,
        // then deletes the discarded file.
        transaction.replace(R.id.container, videoFragment)
        transaction.commit()
        FileUtils.delete(File(path!!))
    }

    fun toPreview(filePath: String) {
        val args = Bundle()
        // No gallery flag is put here, so the confirm button stays visible for a freshly recorded
        // file; the previous arguments are replaced on the same fragment instance.
        args.putString(PreviewFragment.KEY_PREVIEW_URL, filePath)
        previewFragment.arguments = args
        var fragmentManager: FragmentManager = supportFragmentManager
        var transaction: FragmentTransaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, previewFragment)
        transaction.commit()
    }

    companion object {
        /**
         * `KEY_DATA` carries a path into this activity and an object key back out of it;
         * `KEY_LOCAL_DATA` appears only in the result.
         */
        const val KEY_TYPE = "type";
        const val KEY_DATA = "data";
        const val KEY_LOCAL_DATA = "local";
        const val GALLERY = "gallery";
        const val CAMERA = "camera";
        /**
         * `data` is the local video path that the preview plays.
         */
        fun galleryIntent(mContext: Context, data: String): Intent {
            val intent: Intent = Intent(mContext, VideoActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_TYPE, GALLERY)
            return intent;
        }

        /**
         * No data extra is added, so the activity opens in recording mode.
         */
        fun cameraIntent(mContext: Context): Intent {
            val intent: Intent = Intent(mContext, VideoActivity::class.java)
            intent.putExtra(KEY_TYPE, CAMERA)
            return intent;
        }

    }

}
