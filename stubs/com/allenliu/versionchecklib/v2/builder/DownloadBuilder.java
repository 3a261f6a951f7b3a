/*
 * Stand-in for CheckVersionLib's DownloadBuilder (the library is served only by JitPack).
 * executeMission GETs the request URL off the main thread (the address in the system property
 * "huijiance.versionCheckUrl" instead when it is set), then on the main thread calls the
 * listener: onRequestVersionFailure(message) if the request failed, else
 * onRequestVersionSuccess(this, body); a non-null UIData is shown through the custom dialog
 * listener. In that dialog a view with id versionchecklib_version_dialog_cancel dismisses it and
 * one with id versionchecklib_version_dialog_commit downloads the APK into the download path.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private static final String REQUEST_URL_PROPERTY = "huijiance.versionCheckUrl";
    private final RequestVersionBuilder requestBuilder;
    private final RequestVersionListener listener;
    /**
     * These four flags and notificationBuilder are stored but never read, so no downloading
     * dialog, notification, fail dialog or forced redownload happens, unlike in the library, which
     * acts on each.
     */
    private boolean forceRedownload, showDownloadingDialog, showNotification, showDownloadFailDialog;
    private NotificationBuilder notificationBuilder;
    private CustomVersionDialogListener customVersionDialogListener;
    private String downloadAPKPath;
    private volatile boolean cancelled;

    DownloadBuilder(RequestVersionBuilder requestBuilder, RequestVersionListener listener) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
    }

    public DownloadBuilder setForceRedownload(boolean v) { forceRedownload = v; return this; }
    public DownloadBuilder setShowDownloadingDialog(boolean v) { showDownloadingDialog = v; return this; }
    public DownloadBuilder setShowNotification(boolean v) { showNotification = v; return this; }
    public DownloadBuilder setNotificationBuilder(NotificationBuilder v) { notificationBuilder = v; return this; }
    public DownloadBuilder setShowDownloadFailDialog(boolean v) { showDownloadFailDialog = v; return this; }
    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener v) { customVersionDialogListener = v; return this; }
    public DownloadBuilder setDownloadAPKPath(String v) { downloadAPKPath = v; return this; }
    public String getDownloadAPKPath() { return downloadAPKPath; }

    public void cancel() { cancelled = true; }

    public void executeMission(final Context context) {
        AllenVersionChecker.getInstance().track(this);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null, error = null;
                try {
                    body = new String(fetch(System.getProperty(REQUEST_URL_PROPERTY, requestBuilder.getRequestUrl())), "UTF-8");
                } catch (IOException | RuntimeException e) {
                    error = String.valueOf(e.getMessage());
                }
                final String fBody = body, fError = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled || listener == null) return;
                        if (fError != null) { listener.onRequestVersionFailure(fError); return; }
                        UIData ui = listener.onRequestVersionSuccess(DownloadBuilder.this, fBody);
                        if (ui != null) showDialog(context, ui);
                    }
                });
            }
        }, "versionchecklib-request").start();
    }

    private void showDialog(Context context, final UIData ui) {
        // Without a custom dialog listener nothing is shown, where the library falls back to its
        // own version dialog.
        if (customVersionDialogListener == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, ui);
        if (dialog == null) return;
        String pkg = context.getPackageName();
        int cancelId = context.getResources().getIdentifier("versionchecklib_version_dialog_cancel", "id", pkg);
        int commitId = context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", pkg);
        View cancel = cancelId == 0 ? null : dialog.findViewById(cancelId);
        View commit = commitId == 0 ? null : dialog.findViewById(commitId);
        if (cancel != null && !cancel.hasOnClickListeners()) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { dialog.dismiss(); }
            });
        }
        if (commit != null && !commit.hasOnClickListeners()) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(ui.getDownloadUrl());
                }
            });
        }
        dialog.show();
    }

    private void download(final String url) {
        if (url == null || downloadAPKPath == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] apk = fetch(url);
                    File dir = new File(downloadAPKPath);
                    dir.mkdirs();
                    // The APK is only saved as update.apk in that folder; the library also opens
                    // the installer once a download ends, which never happens here.
                    try (OutputStream os = new FileOutputStream(new File(dir, "update.apk"))) { os.write(apk); }
                } catch (IOException | RuntimeException ignored) {
                    // a failed download leaves no file
                }
            }
        }, "versionchecklib-download").start();
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        try (InputStream in = c.getInputStream()) {
            if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            c.disconnect();
        }
    }
}
