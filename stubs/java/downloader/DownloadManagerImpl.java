// Stand-in: ixuea android-downloader DownloadManagerImpl, for running under Robolectric.
// download(info) downloads info.uri over HttpURLConnection straight into info.path on a thread of its own; the
// listener's callbacks arrive on the main looper. remove(info) removes it: the transfer stops and
// reports nothing more.
package downloader;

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

public final class DownloadManagerImpl {
    public static DownloadManagerImpl instance;
    public final List downloads = new ArrayList();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, which keeps no download records, whereas the library
     * stores its downloads in a database built from this context.
     */
    public DownloadManagerImpl(Context context) {
    }

    public void download(DownloadInfo info) {
        info.removed = false;
        post(info, DownloadListener::onStart);
        new Thread(() -> run(info), "download").start();
    }

    public void remove(DownloadInfo info) {
        if (info == null) {
            return;
        }
        info.removed = true;
        downloads.remove(info);
        DownloadListener listener = info.downloadListener;
        if (listener != null) {
            handler.post(listener::onRemoved);
        }
    }

    private void run(DownloadInfo info) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.uri).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new DownloadException("http " + connection.getResponseCode());
            }
            long size = connection.getContentLengthLong();
            File file = new File(info.path);
            file.getParentFile().mkdirs();
            long progress = 0;
            // Writes the whole body in one stream from byte zero and rejects any status but 200;
            // the library can resume a download with ranged requests.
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
            downloads.remove(info);
            post(info, DownloadListener::onDownloadSuccess);
        } catch (Exception e) {
            downloads.remove(info);
            DownloadException error = e instanceof DownloadException ? (DownloadException) e : new DownloadException(String.valueOf(e.getMessage()));
            post(info, l -> l.onDownloadFailed(error));
        }
    }

    private void post(DownloadInfo info, Consumer<DownloadListener> call) {
        handler.post(() -> {
            DownloadListener listener = info.downloadListener;
            if (listener != null && !info.removed) {
                call.accept(listener);
            }
        });
    }
}
