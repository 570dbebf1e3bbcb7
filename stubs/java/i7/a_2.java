// Stand-in: ixuea android-downloader DownloadManagerImpl (obfuscated i7.a_2), for running under Robolectric.
// v(info) downloads info.C over HttpURLConnection straight into info.D on a thread of its own; the
// listener's callbacks arrive on the main looper. w(info) removes it: the transfer stops and
// reports nothing more.
package i7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.callback.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class a_2 {
    public static a_2 F;
    public final List B = new ArrayList();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(Context context) {
    }

    public void v(o7.a_2 info) {
        info.removed = false;
        post(info, DownloadListener::onStart);
        new Thread(() -> run(info), "download").start();
    }

    public void w(o7.a_2 info) {
        if (info == null) {
            return;
        }
        info.removed = true;
        B.remove(info);
        DownloadListener listener = info.y;
        if (listener != null) {
            handler.post(listener::onRemoved);
        }
    }

    private void run(o7.a_2 info) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.C).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new p7.a_2("http " + connection.getResponseCode());
            }
            long size = connection.getContentLengthLong();
            File file = new File(info.D);
            file.getParentFile().mkdirs();
            long progress = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!info.removed && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress += n;
                    long done = progress;
                    post(info, l -> l.onDownloading(done, size));
                }
            } finally {
                connection.disconnect();
            }
            B.remove(info);
            post(info, DownloadListener::onDownloadSuccess);
        } catch (Exception e) {
            B.remove(info);
            p7.a_2 error = e instanceof p7.a_2 ? (p7.a_2) e : new p7.a_2(String.valueOf(e.getMessage()));
            post(info, l -> l.onDownloadFailed(error));
        }
    }

    private void post(o7.a_2 info, Consumer<DownloadListener> call) {
        handler.post(() -> {
            DownloadListener listener = info.y;
            if (listener != null && !info.removed) {
                call.accept(listener);
            }
        });
    }
}
