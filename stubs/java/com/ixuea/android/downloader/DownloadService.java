// Stand-in: ixuea android-downloader DownloadService, for running under Robolectric.
package com.ixuea.android.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ixuea.android.downloader.callback.DownloadManager;

public class DownloadService extends Service {
    public static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = DownloadManagerImpl.getInstance(context.getApplicationContext());
        }
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
