/*
 * Set up through chained setters, then start runs the download on a new thread and posts the
 * outcome to the main looper. There it closes the optional progress dialog, shows the optional
 * toast and tells the listener. download streams the url into dir and computes the MD5 of the same
 * bytes as it goes.
 */
package com.privitor.thllibrary.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.privitor.thllibrary.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Downloads a file into a folder off the main thread and reports on the main thread. A file whose
 * md5 differs from the expected one is deleted and reported as an error.
 */
public class DownloadManager {
    /**
     * Called unconditionally on the main thread, so it must be set before start.
     */
    private DownloadResultListener listener;
    /**
     * Used, and then required, only when isNeedShowView is true.
     */
    private Activity activity;
    private boolean isNeedShowView;
    private boolean toast;
    private String fileMd5;
    private String url;
    private String dir;

    public interface DownloadResultListener {
        void onSuccess(String filePath);

        void onError();
    }

    public DownloadManager setDownloadResultListener(DownloadResultListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public DownloadManager setIsNeedShowView(boolean isNeedShowView) {
        this.isNeedShowView = isNeedShowView;
        return this;
    }

    public DownloadManager setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
        return this;
    }

    public DownloadManager setToast(boolean toast) {
        this.toast = toast;
        return this;
    }

    public DownloadManager setUrl(String url, String dir) {
        this.url = url;
        this.dir = dir;
        return this;
    }

    public void start() {
        // The progress dialog is shown on the calling thread, so start has to be called on the
        // main thread.
        ProgressDialog progress = isNeedShowView ? ProgressDialog.show(activity, null, "下载中…") : null;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = download();
            // Everything after the download runs on the main looper, so the listener may update
            // views.
            main.post(() -> {
                if (progress != null) {
                    progress.dismiss();
                }
                if (toast) {
                    ToastUtil.showToastShort(path != null ? "下载完成" : "下载失败");
                }
                if (path != null) {
                    listener.onSuccess(path);
                } else {
                    listener.onError();
                }
            });
        }).start();
    }

    private String download() {
        File file = null;
        try {
            // The file is named after the last path segment of the url, and it replaces any file
            // of that name in dir.
            file = new File(dir, Uri.parse(url).getLastPathSegment());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop. Each chunk is
                // both written and fed to the digest, so the hash covers exactly the bytes on
                // disk.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    md5.update(buffer, 0, n);
                }
            }
            // %032x pads the hex digest to 32 digits; without it, a digest whose first byte is 0
            // would lose its leading zeros and never match. An empty expected md5 accepts any
            // file.
            if (TextUtils.isEmpty(fileMd5) || fileMd5.equalsIgnoreCase(String.format("%032x", new BigInteger(1, md5.digest())))) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            // A failure while naming, opening, reading or writing the file is logged, and
            // execution falls through to the delete below.
            Log.e("DownloadManager", "download failed: " + url, e);
        }
        // Reached on a mismatch or a failure: the partial or wrong file is removed, and returning
        // null reports the error.
        if (file != null) {
            file.delete();
        }
        return null;
    }
}
