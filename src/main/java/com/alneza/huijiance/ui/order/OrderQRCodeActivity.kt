/*
 * Shows a QR code image loaded from a URL and lets the user save it to the device gallery as a
 * JPEG. startAc puts the URL under the "data" extra, and onCreate reads it back. Glide loads the
 * URL into the image view, and the custom target keeps the decoded bitmap in mBitmap. The save
 * button works from that stored bitmap, so a tap before loading finishes only shows an error
 * toast. Otherwise checkPermission decides whether storage permission must be requested before
 * saveBitmapPhoto writes through MediaStore.
 */
package com.alneza.huijiance.ui.order

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityOrderQrCodeBinding
import com.alneza.huijiance.util.setTitleBar

/**
 * 二维码页
 */
internal
class OrderQRCodeActivity : BaseActivity() {

    /**
     * Set only by the Glide target once a bitmap has decoded, and read by the save button; it
     * stays null until then.
     */
    private var mBitmap: Bitmap? = null

    companion object {

        fun startAc(context: Context, qrUrl: String) {
            val intent = Intent(context, OrderQRCodeActivity::class.java)
            intent.putExtra("data", qrUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty string instead of null.
        val qrCodeUrl = intent.getStringExtra("data") ?: ""
        val binding = ActivityOrderQrCodeBinding.inflate(layoutInflater)

        // override(180, 180) combined with sizeMultiplier(0.5f) requests a bitmap of about 180 ×
        // 0.5 = 90 pixels per side, which is also the size of the saved file.
        Glide.with(this)
            .asBitmap()
            .load(qrCodeUrl)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .apply(RequestOptions().placeholder(R.drawable.picture_image_placeholder))
            .into(object : BitmapImageViewTarget(binding.ivQrCode) {
                // Overriding setResource replaces the base target's own image setting, so the
                // bitmap is stored and shown here; a null resource leaves both the field and the
                // view untouched.
                override fun setResource(resource: Bitmap?) {
                    resource?.run {
                        mBitmap = this
                        binding.ivQrCode.setImageBitmap(resource)
                    }
                }
            })

        binding.btnSaveQrCode.setOnClickListener {
            val bm: Bitmap? = mBitmap
            if (bm != null) {
                checkPermission(bm)
            } else {
                ToastUtils.showShort("二维码地址有误,请稍后重试!")
            }
        }

        setContentView(binding.root)
        setTitleBar("电子报告") { finish() }
    }

    /**
     * Saves at once when the SDK level or an existing grant allows it; otherwise it requests the
     * permission and saves only from the granted callback.
     */
    private fun checkPermission(bm: Bitmap) {
        // From Android 10 on, adding to MediaStore needs no storage permission (and from 13 on it
        // can no longer be granted).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveBitmapPhoto(bm)
        } else {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        saveBitmapPhoto(bm)
                    }

                    override fun onDenied() {
                        ToastUtils.showShort("请同意相关权限后进行操作!")
                    }
                }).request()
        }
    }

    /**
     * Inserts a new gallery entry named with the current time in milliseconds, so repeated saves
     * get distinct names, then writes the bitmap as JPEG at quality 100. If the insert returns
     * null, nothing is written and no toast is shown.
     */
    private fun saveBitmapPhoto(bm: Bitmap) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr_code__${System.currentTimeMillis()}")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val uri = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let {
            // use closes the output stream after the compressed bytes are written.
            contentResolver.openOutputStream(uri).use {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, it)
                ToastUtils.showShort("保存成功")
            }
        }
    }
}
