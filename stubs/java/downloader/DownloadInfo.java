// Stand-in: ixuea android-downloader DownloadInfo, for running under Robolectric.
package downloader;

import com.ixuea.android.downloader.callback.DownloadListener;

/** One download: its id, creation time, url, destination path and listener. */
public class DownloadInfo {
    public String id;
    public long createAt;
    public String uri;
    public String path;
    public DownloadListener downloadListener;
    public volatile boolean removed;
}
