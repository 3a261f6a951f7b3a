/*
 * Lets the user write feedback text, pick up to three images, upload each picked image to object
 * storage, and submit the text together with the uploaded object keys to the feedback service.
 * Picked images go from PictureSelector into GridImageAdapter, whose onImgLoad callback starts one
 * upload per image; each successful upload stores its object key in the adapter under that image's
 * position. On submit, a flow on the IO dispatcher joins the adapter's non-empty keys with commas
 * and sends the request while a loading dialog is shown. A TextWatcher updates a character counter
 * and trims input beyond 200 characters.
 */
package com.alneza.huijiance.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.R
import com.alneza.huijiance.config.GlideEngine
import com.alneza.huijiance.data.request.FeedbackRequest
import com.alneza.huijiance.databinding.ActivityFeedbackBinding
import com.alneza.huijiance.network.FeedbackService
import com.alneza.huijiance.oss.OssService
import com.alneza.huijiance.ui.mine.adapter.GridImageAdapter
import com.alneza.huijiance.util.value
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackActivity :Hilt_FeedbackActivity(), GridImageAdapter.OnImageLoadListener {
    /**
     * Opens the gallery for picking images. selectionData passes the adapter's current list so
     * earlier picks stay selected.
     */
    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            PictureSelector.create(this@FeedbackActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isSingleDirectReturn(true)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isGif(false)//是否显示gif
                .compress(true)// 是否压缩 true or false
                .enableCrop(false)//裁剪
                .isEnableCrop(false) // 是否裁剪 true or false
                .selectionData(mAdapter.data)// 是否传入已选图片 List<LocalMedia> list
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: List<LocalMedia?>?) {
                        // The callback delivers the whole selection, not only the new picks, so
                        // setList replaces the adapter list rather than appending to it.
                        mAdapter.setList(result)
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * Filled in by Hilt. Only the submit flow uses it.
     */
    @Inject
    lateinit var mFeedbackService: FeedbackService

    /**
     * Created at the start of onCreate. The picker listener, the item click handler and onImgLoad
     * all read it, so none of them may run before that.
     */
    private lateinit var mAdapter: GridImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = GridImageAdapter(this, onAddPicClickListener)
        mAdapter.setOnImageLoadListener(this)
        // Matches maxSelectNum(3) in the picker, so the grid and the picker agree on three images.
        mAdapter.setSelectMax(3)

        // Every listener is attached to this binding before its root becomes the content view
        // further down.
        val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        binding.ivBackFeedback.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.tvMyOpinion.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@FeedbackActivity, FeedbackListActivity::class.java))
            }
        })

        listenerInputWordNum(binding.tvInputCountFeedback, binding.etOpinionFeedback)

        binding.apply {
            // Tapping a grid item opens the full-screen preview at that position. It does nothing
            // while the list is empty.
            mAdapter.setOnItemClickListener { v, position ->
                val selectList = mAdapter.data
                // 预览图片
                if (selectList.size > 0) {
                    PictureSelector.create(this@FeedbackActivity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
            rvCertificateFeedback.adapter = mAdapter

            tvSubmitFeedback.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    lifecycleScope.launch {
                        // On empty text the flow returns without emitting, so collectLatest never
                        // runs and the screen stays open. onStart and onCompletion still show and
                        // then hide the loading dialog.
                        flow<Int> {
                            if (etOpinionFeedback.value.isEmpty()) {
                                ToastUtils.showShort(R.string.hint_feedback)
                                return@flow
                            }
                            val builder = StringBuilder()
                            // Blank keys are skipped. A comma goes before a key only when the
                            // builder already has content and the index is below 3, so ["a", "",
                            // "b"] becomes "a,b".
                            mAdapter.uploadSuccess.forEachIndexed { i, s ->
                                if (s.isNotEmpty()) {
                                    if (i < 3 && builder.isNotEmpty()) {
                                        builder.append(",")
                                    }
                                    builder.append(s)
                                }
                            }
                            // The first argument is passed as an empty string, the second is the
                            // typed text and the third is the joined keys.
                            val response = mFeedbackService.submitFeedback(
                                FeedbackRequest(
                                    "",
                                    etOpinionFeedback.value,
                                    builder.toString()
                                )
                            )
                            emit(response)
                        }.flowOn(Dispatchers.IO)
                            .onStart {
                                showLoadingDialog()
                            }.onCompletion {
                                hideLoadingDialog()
                            }.catch {
                                ToastUtils.showShort(it.message)
                            }.collectLatest {
                                ToastUtils.showShort(R.string.tip_submit_feedback_success)
                                finish()
                            }
                    }
                }
            })
        }
        setContentView(binding.root)
        StatusBarUtil.setColorNoTranslucent(this, getColor(R.color.main_color))
    }

    /**
     * When isRemove is false, every image in the list is uploaded again, not only newly added
     * ones, each tagged with its current index.
     */
    override fun onImgLoad(isRemove: Boolean) {
        if (!isRemove) {
            val data = mAdapter.data
            if (data.isNotEmpty()) {
                data.forEachIndexed { i, localMedia ->
                    uploadImg(i, localMedia.compressPath)
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg(position: Int, localPhoto: String) {
        // Each call makes its own OssService and callback, so uploads run independently. The
        // captured position ties each result to its grid slot.
        OssService(this).apply {
            setmOssCompletedCallback(object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    lifecycleScope.launch {
                        request?.let {
                            flow<String> {
                                // An empty objectKey emits nothing, so that slot gets no key.
                                if (it.objectKey.isNotEmpty()) {
                                    emit(it.objectKey)
                                }
                            }.flowOn(Dispatchers.IO)
                                .collectLatest {
                                    mAdapter.setMap(position, it)
                                    mAdapter.notifyDataSetChanged()
                                }
                        }
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // A failure only shows a toast, and no key is stored for that position.
                    ToastUtils.showShort("失败了")
                }

            })
            asyncPutImage(File(localPhoto))
        }
    }

    /**
     * 监听文字编辑词数
     */
    private fun listenerInputWordNum(view: TextView, et: EditText) {
        // Maximum character count, used both for the counter text and for trimming.
        val wordLimitNum = 200
        et.addTextChangedListener(object : TextWatcher {
            private var enterWords: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0
            private var enteredWords = 0


            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                enterWords = s
            }

            override fun afterTextChanged(s: Editable) {
                // enteredWords holds the remaining count, and the display turns it back into the
                // length. For example, 150 characters gives 50 remaining and shows "150/200".
                enteredWords = wordLimitNum - s.length
                view.text = "" + (wordLimitNum - enteredWords) + "/" + wordLimitNum
                selectionStart = et.selectionStart
                selectionEnd = et.selectionEnd
                // enterWords is set in onTextChanged, which runs before afterTextChanged. On
                // overflow, the text from one before the selection start to the selection end is
                // deleted, which removes the character just before the cursor.
                if (enterWords!!.length > wordLimitNum) {
                    s.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    // Assigning the text fires this watcher again. Each pass deletes one more
                    // character while the length is still over 200, so a long paste is trimmed one
                    // character per pass. Afterwards the cursor is put back at the saved end
                    // position.
                    et.text = s
                    et.setSelection(tempSelection)
                }
            }
        })
    }
}
