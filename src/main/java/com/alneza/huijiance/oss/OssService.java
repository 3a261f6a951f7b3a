/*
 * Turns a local file into an OSS upload. The constructor builds one client from Config's endpoint
 * and STS address, and callers store a callback with the matching setter. asyncPutImage or
 * asyncPutVideo then builds a request under Config.BUCKET_NAME with a dated key and hands it to
 * the client, along with the callback stored at that moment. A callback set afterwards does not
 * reach uploads already started.
 */
package com.alneza.huijiance.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uploads one image (put) or one video (multipart) to OSS with STS credentials from the server
 * (see {@link Config}). The results go to the callbacks set before the upload, on an OSS worker
 * thread; the object key of the upload is the request's objectKey.
 */
public class OssService {

    // 视频分片大小 1MB
    private static final long VIDEO_PART_SIZE = 1024 * 1024;

    /**
     * Built with the application context rather than the context passed in, so the client is given
     * no shorter-lived context such as an activity.
     */
    private final OSS mOss;

    /**
     * Null until the setter runs; asyncPutImage passes the value held at call time.
     */
    private OSSCompletedCallback<PutObjectRequest, PutObjectResult> mOssCompletedCallback;

    private OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> mOssVideoCompletedCallback;

    public OssService(Context context) {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(Config.STS_SERVER_URL);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);
        mOss = new OSSClient(context.getApplicationContext(), Config.OSS_ENDPOINT, credentialProvider, conf);
    }

    public void setmOssCompletedCallback(OSSCompletedCallback<PutObjectRequest, PutObjectResult> mOssCompletedCallback) {
        this.mOssCompletedCallback = mOssCompletedCallback;
    }

    public OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> getMOssVideoCompletedCallback() {
        return mOssVideoCompletedCallback;
    }

    public void setMOssVideoCompletedCallback(OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> mOssVideoCompletedCallback) {
        this.mOssVideoCompletedCallback = mOssVideoCompletedCallback;
    }

    /**
     * 上传图片, 结果回调 mOssCompletedCallback
     */
    public void asyncPutImage(File localFile) {
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, getObjectKey("image", localFile),
                localFile.getAbsolutePath());
        // Returns at once; the outcome arrives only through the callback.
        mOss.asyncPutObject(put, mOssCompletedCallback);
    }

    /**
     * 分片上传视频, 结果回调 mOssVideoCompletedCallback
     */
    public void asyncPutVideo(File localFile) {
        MultipartUploadRequest request = new MultipartUploadRequest(Config.BUCKET_NAME,
                getObjectKey("video", localFile), localFile.getAbsolutePath());
        // With 1 MB parts, a 5.5 MB video goes up as six parts: five of 1 MB and a last one of 0.5
        // MB.
        request.setPartSize(VIDEO_PART_SIZE);
        mOss.asyncMultipartUpload(request, mOssVideoCompletedCallback);
    }

    /**
     * e.g. image/2021/06/01/name.jpg
     */
    private String getObjectKey(String dir, File file) {
        // Uses the device clock at call time, so two files with the same name and extension sent
        // on the same day get the same key.
        String date = new SimpleDateFormat("yyyy/MM/dd/", Locale.CHINA).format(new Date());
        return dir + "/" + date + FileUtils.getFileNameNoExtension(file) + "."
                + FileUtils.getFileExtension(file);
    }
}
