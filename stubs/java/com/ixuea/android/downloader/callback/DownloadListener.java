// Stand-in: ixuea android-downloader DownloadListener, for running under Robolectric.
package com.ixuea.android.downloader.callback;

public interface DownloadListener {
    void onStart();

    void onWaited();

    void onPaused();

    void onDownloading(long progress, long size);

    void onRemoved();

    void onDownloadSuccess();

    void onDownloadFailed(p7.a_2 e);
}
