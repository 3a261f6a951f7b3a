/*
 * Uploads image files to an object storage bucket for one detection, tracking each file by its
 * absolute path through pending, in-flight, succeeded and failed collections. asyncPutImage
 * compresses the file in place on a coroutine and starts an asynchronous put. Its callbacks move
 * the path between collections under the instance lock. The public counter num is lowered here on
 * duplicates and failures, and uploadFinish reports completion once the number of successes equals
 * it. Status text goes to a single registered listener.
 */
package com.alneza.huijiance.oss

import android.util.ArrayMap
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.alneza.huijiance.HuijianceApp
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OssServiceManage(val detectId: String) {

    /**
     * Status text sent to the listener; it starts as the not-finished value and clear resets it to
     * that value.
     */
    private var status = "未完成"

    interface OssFileUploadStatusListener {
        fun onStatusChanged(status: String)
        fun onFinish(uploadResult: ArrayMap<String, String>)
    }

    /**
     * Maps a path to its in-flight task handle; an entry is added after the put starts and removed
     * in either callback.
     */
    val taskMap = linkedMapOf<String, OSSAsyncTask<PutObjectResult>>()
    /**
     * Holds paths accepted by asyncPutImage but not yet finished, so a second call during
     * compression is treated as a duplicate.
     */
    private val pendingSet = mutableSetOf<String>()
    /**
     * Holds paths whose last upload failed; a later successful upload of the same path removes it.
     */
    val errorSet = mutableSetOf<String>()
    var ossFileUploadStatusListener: OssFileUploadStatusListener? = null
    /**
     * The number of uploads that must succeed before onFinish fires; this class only ever
     * decreases it.
     */
    var num = 0
    /**
     * The time of the last onFinish call, used to drop repeat finish reports within three seconds.
     */
    private var finishTime = 0L
    /**
     * Maps each succeeded path to its object key; the whole map is handed to onFinish.
     */
    val uploadResult = ArrayMap<String, String>()

    internal lateinit var mOss: OSS

    init {
        // Credentials come from this endpoint through the provider rather than being held in the
        // client.
        val uploadToken = "https://auth.detect-service.example/aliyun/getSds"
        val credentialProvider = OSSAuthCredentialsProvider(uploadToken)
        val conf = ClientConfiguration().apply {
            // 连接超时15秒。
            connectionTimeout = 15 * 1000
            // socket超时15秒。
            socketTimeout = 15 * 1000
            // 最大并发请求数5个。
            maxConcurrentRequest = 5
            // 失败后最大重试次数2次。
            maxErrorRetry = 2
        }

        mOss = OSSClient(
            HuijianceApp.instance(), "https://img.detect-service.example", credentialProvider, conf
        )
    }

    fun asyncPutImage(localFile: File, block: (String) -> Unit) {
        synchronized(this) {
            // A path that is already in flight, pending or uploaded is not sent again. num drops
            // by one so the duplicate does not hold back completion; for example, num 3 with one
            // file submitted twice becomes 2, matching the two distinct successes.
            if (taskMap.containsKey(localFile.absolutePath) || uploadResult.containsKey(localFile.absolutePath) || pendingSet.contains(localFile.absolutePath)) {
                num--
                uploadResult[localFile.absolutePath]?.let { block(it) }
                LogUtils.d("uploadImage:$num")
                uploadFinish()
                return
            }
            pendingSet.add(localFile.absolutePath)
        }
        notifyListener()
        GlobalScope.launch {
            // Compression writes its result back over localFile, scaling toward 1600 by 900, so
            // the original image is replaced.
            val thumb: File = Compressor.compress(HuijianceApp.instance(), localFile) {
                default(1600, 900)
                destination(localFile)
            }
            val objectKey = getObjectKey(thumb)
            PutObjectRequest("gh-detect", objectKey, thumb.absolutePath)
                .apply {
                    // 设置该属性可以返回文件的CRC校验码。
                    crC64 = OSSRequest.CRC64Config.YES
                }.let { put ->
                    val task = mOss.asyncPutObject(put,
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest, result: PutObjectResult
                            ) {
                                // block runs before the bookkeeping and outside the lock, so at
                                // that moment the path is not yet in uploadResult.
                                block(request.objectKey)
                                synchronized(this@OssServiceManage) {
                                    taskMap.remove(localFile.absolutePath)
                                    pendingSet.remove(localFile.absolutePath)
                                    uploadResult[localFile.absolutePath] = request.objectKey
                                    // Clearing the error entry means a retried file no longer
                                    // counts as failed.
                                    errorSet.remove(localFile.absolutePath)
                                    println("uploadImage:$num；success：${uploadResult.size}")
                                    uploadFinish()
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                synchronized(this@OssServiceManage) {
                                    taskMap.remove(localFile.absolutePath)
                                    pendingSet.remove(localFile.absolutePath)
                                    errorSet.add(localFile.absolutePath)
                                    // A failed file stops counting toward num, so the remaining
                                    // successes can still complete the batch.
                                    num--
                                    println("uploadImage:$num；success：${uploadResult.size},failed:${errorSet.size}")
                                    notifyListener()
                                    uploadFinish()
                                }
                            }
                        })
                    // The handle is recorded only after asyncPutObject returns, under the same
                    // lock the callbacks use.
                    synchronized(this@OssServiceManage) {
                        taskMap[localFile.absolutePath] = task
                    }
                }
        }
    }

    @Synchronized
    fun uploadFinish() {
        // When num is zero nothing is expected, so no finish is reported.
        if (num == 0) {
            return
        }
        // Completion needs exactly num successes; for example, num 2 with two entries in
        // uploadResult sets the finished status.
        if (uploadResult.size == num) {
            status = "上传完成"
        } else {
            return
        }
        // Repeat calls within 3000 ms, such as from several callbacks close together, do not fire
        // onFinish again.
        if (System.currentTimeMillis() - finishTime > 3000) {
            println("uploadImage:success")
            ossFileUploadStatusListener?.onFinish(uploadResult)
            finishTime = System.currentTimeMillis()
        }
    }

    internal fun getObjectKey(file: File): String {
        val dateFormatter = SimpleDateFormat("yyyy/MM/dd/")
        val now = Calendar.getInstance()
        // Builds image/yyyy/MM/dd/name.ext from the current date and the file name, so files with
        // the same name uploaded on the same day get the same key.
        return "image/${dateFormatter.format(now.time)}${FileUtils.getFileNameNoExtension(file)}.${
            FileUtils.getFileExtension(
                file
            )
        }"
    }

    internal fun notifyListener() {
        // In-flight tasks take precedence over errors; with neither, the previous status is kept.
        when {
            taskMap.isNotEmpty() -> {
                status = "上传中"
            }
            errorSet.isNotEmpty() -> {
                status = "上传失败"
            }
        }
        ossFileUploadStatusListener?.onStatusChanged(status)
    }

    fun addOssFileUploadStatusListener(mOssFileUploadStatusListener: OssFileUploadStatusListener) {
        ossFileUploadStatusListener = mOssFileUploadStatusListener
        // The new listener receives the current status at once.
        notifyListener()
    }

    fun clear() {
        // errorSet and finishTime are left unchanged.
        num = 0
        status = "未完成"
        taskMap.clear()
        pendingSet.clear()
        uploadResult.clear()
    }
}
