/*
 * Background service that downloads update APKs one after another and hands each finished file to
 * the system installer. Each start intent pushes its down_url onto a shared static queue. Only a
 * start made while idle spawns a worker thread, which drains the queue, downloads and installs
 * each entry, then clears the downloading and VersionInfoUtil.updating flags and stops the
 * service. URLs queued while that thread is still draining are picked up by the same thread.
 */
package com.zenlanix.zenlanix.download.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

/**
 * 下载新版本APK（extra：down_url）到VersionInfoUtil.savePath，下载完交给系统安装
 */
public class DownloadService extends Service {

    /**
     * True from worker start until the queue is drained; it prevents a second worker thread from
     * starting.
     */
    private static boolean downloading = false;
    /**
     * Pending URLs, guarded by its own monitor in addUrl and nextUrl because start intents and the
     * worker thread reach it from different threads.
     */
    private static final LinkedList<String> urls = new LinkedList<String>();

    public static boolean isDownloading() {
        return downloading;
    }

    public static void addUrl(String url) {
        synchronized (urls) {
            urls.add(url);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, so binding returns no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("down_url") != null) {
            addUrl(intent.getStringExtra("down_url"));
        }
        if (!downloading) {
            downloading = true;
            VersionInfoUtil.updating = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String url;
                    while ((url = nextUrl()) != null) {
                        File apk = download(url);
                        if (apk != null) {
                            install(apk);
                        }
                    }
                    downloading = false;
                    VersionInfoUtil.updating = false;
                    stopSelf();
                }
            }).start();
        }
        // Not sticky, so if the process is killed the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    private String nextUrl() {
        synchronized (urls) {
            return urls.poll();
        }
    }

    private File download(String url) {
        // Every download writes to the same path, so a later URL overwrites the previous APK.
        File file = new File(VersionInfoUtil.savePath, VersionInfoUtil.getApkName());
        file.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (Exception e) {
            LogUtil.i("download:" + e);
            // Removing the partial file leaves nothing to install; the null result makes the
            // worker skip install and move on to the next URL.
            file.delete();
            return null;
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed because the activity is started from a Service context rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
