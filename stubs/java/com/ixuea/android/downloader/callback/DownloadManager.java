// Stand-in: ixuea android-downloader DownloadManager, for running under Robolectric.
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.domain.DownloadInfo;

public interface DownloadManager {
    void download(DownloadInfo downloadInfo);

    void remove(DownloadInfo downloadInfo);
}
