// Stand-in: ixuea android-downloader DownloadService, for running under Robolectric.
package com.ixuea.android.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Holds the shared download manager (y); the downloads themselves run in i7.a_2. */
public class DownloadService extends Service {
    public static i7.a_2 y;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
