/*
 * Bottom-sheet dialog that lets the user either take a photo or pick one image from the gallery,
 * and passes the resulting file path to one of two constructor callbacks. Taking a photo goes
 * through checkPermission, which checks or requests camera and storage permissions before
 * startTakePhoto opens the camera picker built by getImagePicker1. Picking goes through openAlbum
 * and getImagePicker. Both buttons dismiss the dialog right after starting their flow, so results
 * reach the forResult listeners after the sheet has closed.
 */
package com.alneza.huijiance.widget

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alneza.huijiance.R
import com.alneza.huijiance.config.GlideEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import androidx.fragment.app.FragmentActivity

/**
 * pictureListener receives gallery picks and takePicture receives camera shots; each gets a path
 * string, or an empty string when the picker returns an empty list.
 */
class PictureSelectDialog1(
    private val pictureListener: (cosUrl: String) -> Unit,
    private val takePicture: (cosUrl: String) -> Unit) : BottomSheetDialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its callbacks are gone then, so onCreate closes it.
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_select_picture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is dismissed right after the request starts, so a permission granted later
        // opens the camera from the activity that was captured while the dialog was attached.
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener {
            checkPermission()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_select_picture).setOnClickListener {
            openAlbum()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun checkPermission() {
        // The activity is read here, while the fragment is still attached, because requireActivity
        // throws once dismiss has detached the fragment and the permission callback may run after
        // that.
        val activity = requireActivity()
        // All three permissions must already be held to skip the request; if any one is missing,
        // the whole set is requested.
        if (PermissionUtils.isGranted(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            startTakePhoto(activity)
        } else {
            PermissionUtils.permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        startTakePhoto(activity)
                    }

                    override fun onDenied() {
                        // On denial only a toast appears, and takePicture is never called.
                        ToastUtils.showShort("请打开相关权限后进行拍照!")
                    }
                }).request()
        }
    }

    private fun startTakePhoto(activity: FragmentActivity) {
        getImagePicker1(activity).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // A null result calls no callback; an empty list calls takePicture with an empty
                // string; otherwise only the first item's compressPath is passed, which matches
                // the single-selection settings in getImagePicker1.
                if (result != null) {
                    if (result.isNotEmpty()) {
                        takePicture.invoke(result[0].compressPath)
                    } else {
                        takePicture.invoke("")
                    }
                }
            }

            // Cancelling the camera leaves takePicture uncalled, so callers get no signal for it.
            override fun onCancel() {

            }
        })
    }

    private fun openAlbum() {
        // Results are handled the same way as in startTakePhoto, but go to pictureListener.
        getImagePicker().forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                if (result != null) {
                    if (result.isNotEmpty()) {
                        pictureListener.invoke(result[0].compressPath)
                    } else {
                        pictureListener.invoke("")
                    }
                }
            }

            override fun onCancel() {

            }
        })
    }

    private fun getImagePicker(): PictureSelectionModel {
        // Built from the fragment itself, unlike getImagePicker1, which takes the activity;
        // openAlbum runs before dismiss, so the fragment is still attached at this point.
        return PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isSingleDirectReturn(true) //单选模式下直接返回
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
            .previewImage(true)// 是否可预览图片
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isGif(false)// 是否显示gif
            .compress(true)// 是否压缩
            .enableCrop(false)
            .isCamera(false)// 是否显示拍照按钮
            .isEnableCrop(true)// 是否裁剪
    }

    private fun getImagePicker1(activity: FragmentActivity): PictureSelectionModel {
        // Opens the camera directly instead of the gallery, with the same single-image and
        // compression options as getImagePicker.
        return PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isSingleDirectReturn(true) //单选模式下直接返回
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
            .previewImage(true)// 是否可预览图片
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isGif(false)// 是否显示gif
            .compress(true)// 是否压缩
            .enableCrop(false)
            .isCamera(false)// 是否显示拍照按钮
            .isEnableCrop(true)// 是否裁剪
    }

    override fun onStart() {
        super.onStart()
        // dialog stays null until the Dialog is created, so this setup runs only once it exists;
        // isCancelable = false stops back presses and outside taps from closing the sheet, leaving
        // the three buttons as the only way out.
        dialog?.let {
            isCancelable = false
            val width = activity?.resources?.getDimension(R.dimen.dp_179)
            it.window?.attributes?.gravity = Gravity.BOTTOM
            it.window?.attributes?.width = ScreenUtils.getScreenWidth() *1
            // Assigning the attributes back is what makes the window apply the new gravity and
            // width; changing the returned object alone does not update the window.
            it.window?.attributes = it.window?.attributes
        }
    }

    /**
     * Adds the sheet to the activity's fragment manager under the tag select_picture.
     */
    fun showDialog(activity: FragmentActivity) {
        activity.supportFragmentManager.let {
            show(it, "select_picture")
        }
    }
}
