/*
 * Offers a bottom sheet with two rows, pick from album or take picture, and turns the choice into
 * a path or a callback. Row 0 opens a single-pick gallery built by getImagePicker and passes the
 * picked file's path to pictureListener. That is the real path for video, the compressed path for
 * images, or an empty string for an empty result. Row 1 calls takePicture, and a tap on either row
 * closes the sheet. Callers show it through showDialog.
 */
package com.alneza.huijiance.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alneza.huijiance.R
import com.alneza.huijiance.config.GlideEngine
import com.alneza.huijiance.ui.adapter.BottomSelectListAdapter
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * isvideo selects both the gallery's media type and which path of the picked item is reported.
 */
class PictureSelectDialog(
    private val isvideo:Boolean = false,
    private val pictureListener: (String) -> Unit,
    private val takePicture: () -> Unit ): BottomSheetDialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its callbacks are gone then, so onCreate closes it.
    constructor() : this(false, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Lazy, so the adapter is made on first use in onViewCreated.
     */
    private val mAdapter by lazy {
        BottomSelectListAdapter(R.layout.item_vehicle_nature)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_bottom_select_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ConstraintLayout>(R.id.cl_root_dialog_bottom_select).run {
            // The sheet is fixed at 200 dp and the list at 110 dp, converted to pixels for the
            // layout params.
            layoutParams.height = ConvertUtils.dp2px(200f)
        }
        view.findViewById<TextView>(R.id.tv_title_dialog_bottom_select_list).run {
            // The title is left blank.
            text = ""
        }

        var list = mutableListOf<String>(getString(R.string.select_from_album),getString(R.string.take_picture))
        mAdapter.setNewInstance(list)

        view.findViewById<RecyclerView>(R.id.rv_dialog_bottom_select_list).run {
            layoutParams.height = ConvertUtils.dp2px(110f)
            adapter = mAdapter
        }

        view.findViewById<View>(R.id.tv_cancel_dialog_bottom_select_list).setOnClickListener {
            dismiss()
        }

        // Positions match the order of the list above: 0 is the album entry and 1 the camera
        // entry.
        mAdapter.setOnItemClickListener { _, _, position ->
            when(position){
                0 -> {
                    openAlbum()
                }
                1->{
                    takePicture.invoke()
                }
            }
            // The sheet closes right after either action starts; the album result arrives later
            // through its own callback.
            dismiss()
        }
    }

    private fun openAlbum(){
        getImagePicker().forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // A null result reports nothing, the same as a cancel.
                if (result != null) {
                    if (result.isNotEmpty()){
                        val localMedia = result[0]
                        if (isvideo){
                            pictureListener(localMedia.realPath)
                        }else{
                            pictureListener(localMedia.compressPath)
                        }
                    } else {
                        // An empty pick reports an empty string, so the listener must handle that
                        // case.
                        pictureListener("")
                    }
                }
            }

            override fun onCancel() {
                // 取消
            }
        })
    }

    private fun getImagePicker():PictureSelectionModel{
        // The gallery is bound to this fragment, shows items four per row, allows one pick and
        // compresses it before returning.
        return PictureSelector.create(this)
            .openGallery(if (isvideo) PictureMimeType.ofVideo() else PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isSingleDirectReturn(true)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(true)
            .isZoomAnim(true)
            .isGif(false)

            .compress(true)
            .enableCrop(false)
            .isCamera(false)
            .isEnableCrop(true)
    }

    fun showDialog(activity: FragmentActivity) {
        // Shows on the activity's support fragment manager under the tag select_picture.
        show(activity.supportFragmentManager, "select_picture")
    }
}
