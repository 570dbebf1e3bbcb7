// Stand-in: ixuea android-downloader DownloadService, for running under Robolectric.
package com.ixuea.android.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import downloader.DownloadManagerImpl;

/** Holds the shared download manager; the downloads themselves run in DownloadManagerImpl. */
public class DownloadService extends Service {
    public static DownloadManagerImpl downloadManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
