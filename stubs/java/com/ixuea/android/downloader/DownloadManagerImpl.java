// Stand-in: ixuea android-downloader DownloadManagerImpl, for running under Robolectric.
// Each download runs on its own thread over HttpURLConnection straight into the given path;
// callbacks arrive on the main looper. A removed download stops and reports nothing more.
package com.ixuea.android.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.callback.DownloadManager;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadManagerImpl implements DownloadManager {
    private static DownloadManagerImpl instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadManagerImpl(Context context) {
    }

    public static synchronized DownloadManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManagerImpl(context);
        }
        return instance;
    }

    @Override
    public void download(DownloadInfo info) {
        info.setRemoved(false);
        post(info, l -> l.onStart());
        new Thread(() -> run(info), "download").start();
    }

    @Override
    public void remove(DownloadInfo info) {
        if (info == null) {
            return;
        }
        info.setRemoved(true);
        post(info, l -> l.onRemoved());
    }

    private void run(DownloadInfo info) {
        File file = new File(info.getPath());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.getUri()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new DownloadException("http " + connection.getResponseCode());
            }
            long size = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            long progress = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (info.isRemoved()) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    progress += n;
                    long done = progress;
                    post(info, l -> {
                        if (!info.isRemoved()) {
                            l.onDownloading(done, size);
                        }
                    });
                }
            } finally {
                connection.disconnect();
            }
            if (info.isRemoved()) {
                return;
            }
            post(info, l -> {
                if (!info.isRemoved()) {
                    l.onDownloadSuccess();
                }
            });
        } catch (Exception e) {
            if (!info.isRemoved()) {
                DownloadException error = e instanceof DownloadException ? (DownloadException) e : new DownloadException(e.getMessage(), e);
                post(info, l -> l.onDownloadFailed(error));
            }
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(DownloadInfo info, Call call) {
        handler.post(() -> {
            DownloadListener listener = info.getDownloadListener();
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
