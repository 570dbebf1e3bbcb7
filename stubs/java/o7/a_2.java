// Stand-in: ixuea android-downloader DownloadInfo (obfuscated o7.a_2), for running under Robolectric.
package o7;

import com.ixuea.android.downloader.callback.DownloadListener;

/** One download: A id, B creation time, C url, D destination path, y listener. */
public class a_2 {
    public String A;
    public long B;
    public String C;
    public String D;
    public DownloadListener y;
    public volatile boolean removed;
}
