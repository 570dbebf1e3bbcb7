// Stand-in: ixuea android-downloader DownloadListener, for running under Robolectric.
package com.ixuea.android.downloader.callback;

import downloader.DownloadException;

public interface DownloadListener {
    void onStart();

    void onWaited();

    void onPaused();

    void onDownloading(long progress, long size);

    void onRemoved();

    void onDownloadSuccess();

    void onDownloadFailed(DownloadException e);
}
