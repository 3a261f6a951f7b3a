package com.alneza.huijiance.widget

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.etop.activity.ScanVinActivity
import com.etop.utils.ConstantConfig
import com.etop.vin.VINAPI
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.config.GlideEngine
import com.alneza.huijiance.databinding.ActivityCustomScanVinBinding
import com.alneza.huijiance.util.getImagePicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 扫描VIN码: reads the VIN with the VIN recognition kernel, or hands back a photo of the car for
 * model recognition on the server. Results (RESULT_OK):
 * - "vinResult": the recognized VIN;
 * - "is_customer" = true and "image_local": the path of a photo taken or picked here.
 *
 * Live recognition needs the kernel's licence; when the kernel refuses it, the screen says so and
 * only the photo ways are left.
 */
class CustomScanVinActivity : BaseActivity() {

    /**
     * Set only after the layout is inflated in onCreate; the click listeners that use it are
     * attached after that.
     */
    private lateinit var binding: ActivityCustomScanVinBinding

    /**
     * Only this screen's own flag. The torch may also be changed outside the app, and this flag
     * does not follow that.
     */
    private var mIsFlashOn = false

    /** The kernel's own scan screen, which answers with "vinResult". */
    private val mScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without a VIN, or a cancel, leaves this screen open so a photo can still be
            // taken or picked.
            val vin = it.data?.getStringExtra("vinResult")
            if (it.resultCode == RESULT_OK && !vin.isNullOrEmpty()) {
                setResult(RESULT_OK, Intent().putExtra("vinResult", vin))
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomScanVinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.aevsLlFlashlight.setOnClickListener { switchFlashlight() }
        binding.tvTakePhoto.setOnClickListener { takePhoto() }
        binding.tvUploadPicture.setOnClickListener { pickPicture() }

        // The licence is checked by the kernel itself: 0 means it may recognize.
        val vinApi = VINAPI.getVinInstance()
        val code = vinApi.initVinKernal(this)
        if (code == 0) {
            // The kernel's scan screen is opened only after the kernel has initialised.
            vinApi.VinSetRecogParam(0)
            mScanLauncher.launch(Intent(this, ScanVinActivity::class.java))
        } else {
            LogUtils.e(code.toString() + " " + ConstantConfig.getErrorInfo(code))
            // With no live recognition, the scan lines are hidden so nothing looks as if it were
            // scanning.
            binding.aevsIvhScanline.visibility = View.GONE
            binding.aevsIvvScanline.visibility = View.GONE
            binding.aevsTvCue.text = "VIN码识别未授权(${ConstantConfig.getErrorInfo(code)})，请拍照或上传车辆照片识别"
        }
    }

    /**
     * Turns the torch of the back camera on or off; a device without one says so.
     */
    private fun switchFlashlight() {
        try {
            val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // With no camera at all, the catch below runs and shows the same toast as a failed
            // torch call.
            val cameraId = cameraManager.cameraIdList.firstOrNull() ?: throw IllegalStateException()
            // The flag is flipped before the call. If setTorchMode throws, the catch turns the
            // flag back off.
            mIsFlashOn = !mIsFlashOn
            cameraManager.setTorchMode(cameraId, mIsFlashOn)
        } catch (e: Exception) {
            // Left off, so onDestroy does not try the torch again.
            mIsFlashOn = false
            ToastUtils.showShort("闪光灯不可用")
        }
    }

    private fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(mPictureResult)
    }

    private fun pickPicture() {
        getImagePicker().forResult(mPictureResult)
    }

    /** Hands the first photo back as a model recognition request; a cancel leaves the screen open. */
    private val mPictureResult = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            // A null or empty result sends nothing back, and the screen stays open.
            val media = result?.firstOrNull() ?: return
            // The compressed file wins, then the real path, then the plain path. The first one
            // that is not empty is used.
            val path = listOf(media.compressPath, media.realPath, media.path).firstOrNull { !it.isNullOrEmpty() }
            if (path.isNullOrEmpty()) {
                ToastUtils.showShort("图片获取失败,请重试!")
                return
            }
            setResult(
                RESULT_OK,
                Intent().putExtra("is_customer", true).putExtra("image_local", path)
            )
            finish()
        }

        // Deliberately empty: a cancel keeps the screen open.
        override fun onCancel() {
        }
    }

    override fun onDestroy() {
        // switchFlashlight flips the flag, so when the torch is on this turns it off on the way
        // out.
        if (mIsFlashOn) switchFlashlight()
        super.onDestroy()
    }
}
