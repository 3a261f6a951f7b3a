/*
 * Stand-in for the Aliyun OSS SDK's client. The app's endpoints (img.*.example) and STS URL can't
 * be reached here, so every upload goes to the backend stand-in's object store instead: the base
 * URL is the system property "huijiance.baseUrl" (set by the stub server), and an object is
 * PUT to {base}oss/{objectKey} (bucket and endpoint are ignored). Credentials are first fetched
 * from the provider (its URL's path is asked of the same base) and sent as OSS headers. Uploads
 * run on worker threads, like the SDK's, and the callback is called there: onSuccess on a 2xx
 * answer, onFailure with a ServiceException for another status, with a ClientException when the
 * store can't be reached (after maxErrorRetry retries) or the file can't be read.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    public static final String BASE_URL_PROPERTY = "huijiance.baseUrl";

    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, null);
    }

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.context = context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.conf = conf == null ? new ClientConfiguration() : conf;
        this.executor = Executors.newFixedThreadPool(this.conf.getMaxConcurrentRequest());
    }

    /** The store's base URL ("http://127.0.0.1:port/"), or null when no backend stand-in runs. */
    public static String storeBaseUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) return null;
        return base.endsWith("/") ? base : base + "/";
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return submit(request, request.getObjectKey(), request.getUploadFilePath(), request.getUploadData(),
                new ResultMaker<PutObjectResult>() {
                    @Override
                    public PutObjectResult make(int status, String etag, String requestId, String url) {
                        return new PutObjectResult(status, etag, requestId);
                    }
                }, callback);
    }

    @Override
    public OSSAsyncTask<CompleteMultipartUploadResult> asyncMultipartUpload(final MultipartUploadRequest request,
            final OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        // The part size is ignored, and null data makes submit read the whole file: the SDK would
        // send it in parts of that size and then complete the upload, whereas here one PUT carries
        // it all.
        return submit(request, request.getObjectKey(), request.getUploadFilePath(), null,
                new ResultMaker<CompleteMultipartUploadResult>() {
                    @Override
                    public CompleteMultipartUploadResult make(int status, String etag, String requestId, String url) {
                        return new CompleteMultipartUploadResult(status, etag, requestId, request.getBucketName(),
                                request.getObjectKey(), url);
                    }
                }, callback);
    }

    private interface ResultMaker<S extends OSSResult> {
        S make(int status, String etag, String requestId, String url);
    }

    private <R extends OSSRequest, S extends OSSResult> OSSAsyncTask<S> submit(final R request, final String key,
            final String filePath, final byte[] data, final ResultMaker<S> maker, final OSSCompletedCallback<R, S> callback) {
        final OSSAsyncTask<S> task = new OSSAsyncTask<>();
        task.setFuture(executor.submit(new Callable<S>() {
            @Override
            public S call() {
                try {
                    byte[] body = data != null ? data : Files.readAllBytes(Paths.get(filePath));
                    S result = upload(key, body, maker);
                    task.complete(result);
                    if (callback != null && !task.isCanceled()) callback.onSuccess(request, result);
                    return result;
                } catch (ServiceException e) {
                    task.complete(null);
                    if (callback != null && !task.isCanceled()) callback.onFailure(request, null, e);
                } catch (ClientException e) {
                    task.complete(null);
                    if (callback != null && !task.isCanceled()) callback.onFailure(request, e, null);
                } catch (IOException | RuntimeException e) {
                    task.complete(null);
                    if (callback != null && !task.isCanceled())
                        callback.onFailure(request, new ClientException("can't read " + filePath + ": " + e.getMessage(), e), null);
                }
                return null;
            }
        }));
        return task;
    }

    private <S extends OSSResult> S upload(String key, byte[] body, ResultMaker<S> maker) throws ClientException, ServiceException {
        String base = storeBaseUrl();
        if (base == null) throw new ClientException("no object store: system property " + BASE_URL_PROPERTY + " is not set");
        if (key == null || key.isEmpty()) throw new ClientException("object key is empty");
        OSSFederationToken token = credentialProvider == null ? null : credentialProvider.getFederationToken();
        String url = base + "oss/" + encodePath(key);
        ClientException last = null;
        for (int attempt = 0; attempt <= conf.getMaxErrorRetry(); attempt++) {
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(conf.getConnectionTimeout());
                c.setReadTimeout(conf.getSocketTimeout());
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/octet-stream");
                if (token != null) {
                    c.setRequestProperty("x-oss-security-token", token.getSecurityToken());
                    // No request signature is computed: the SDK signs each request with the
                    // temporary secret key, while here a fixed word follows the key id and the
                    // secret is never used.
                    c.setRequestProperty("Authorization", "OSS " + token.getTempAK() + ":stand-in");
                }
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream os = c.getOutputStream()) { os.write(body); }
                int status = c.getResponseCode();
                String requestId = c.getHeaderField("x-oss-request-id");
                if (status / 100 != 2) {
                    InputStream err = c.getErrorStream();
                    String raw = err == null ? "" : new String(readAll(err), "UTF-8");
                    // The error body is passed on raw with a fixed error code and the base URL as
                    // host id, whereas the SDK parses the store's XML error for its code, request
                    // id and host id.
                    throw new ServiceException(status, "HTTP " + status, "StandInError", requestId, base, raw);
                }
                // No CRC64 check follows, whatever the request's CRC64 setting, whereas the SDK
                // can compare its own checksum of the data with the store's.
                try (InputStream in = c.getInputStream()) { readAll(in); }
                String etag = c.getHeaderField("ETag");
                return maker.make(status, etag, requestId, url);
            } catch (IOException e) {
                last = new ClientException("upload to " + url + " failed: " + e.getMessage(), e);
            } finally {
                if (c != null) c.disconnect();
            }
        }
        throw last;
    }

    private static String encodePath(String key) {
        StringBuilder sb = new StringBuilder();
        try {
            for (String part : key.split("/", -1)) {
                if (sb.length() > 0 || key.startsWith("/")) sb.append('/');
                sb.append(URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        String s = sb.toString();
        return s.startsWith("/") ? s.substring(1) : s;
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
