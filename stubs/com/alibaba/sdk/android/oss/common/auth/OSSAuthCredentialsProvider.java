/*
 * Stand-in for the Aliyun OSS SDK's STS credential provider (see OSSClient). Its server URL is
 * the app's (unreachable here), so the same path is asked of the backend stand-in
 * ({huijiance.baseUrl}{path}, e.g. aliyun/getSds). The answer is JSON with StatusCode 200,
 * AccessKeyId, AccessKeySecret, SecurityToken and Expiration; anything else is a ClientException.
 */
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) { this.authServerUrl = authServerUrl; }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        String base = OSSClient.storeBaseUrl();
        if (base == null) throw new ClientException("no STS server: system property " + OSSClient.BASE_URL_PROPERTY + " is not set");
        String url;
        try {
            String path = new URL(authServerUrl).getPath();
            url = base + (path.startsWith("/") ? path.substring(1) : path);
        } catch (IOException e) {
            throw new ClientException("bad STS url " + authServerUrl, e);
        }
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            String body;
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                body = out.toString("UTF-8");
            }
            JSONObject json = new JSONObject(body);
            if (json.optInt("StatusCode") != 200) throw new ClientException("STS answered " + body);
            return new OSSFederationToken(json.getString("AccessKeyId"), json.getString("AccessKeySecret"),
                    json.getString("SecurityToken"), json.optString("Expiration"));
        } catch (IOException | JSONException e) {
            throw new ClientException("STS request to " + url + " failed: " + e.getMessage(), e);
        } finally {
            if (c != null) c.disconnect();
        }
    }
}
