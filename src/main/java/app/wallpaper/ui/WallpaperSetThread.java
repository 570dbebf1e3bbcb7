/*
 * Applies a bitmap as the device wallpaper on a worker thread and reports back through
 * UiUpdateTask on the UI thread. The activity's currentIndex picks the target. Option 3 skips
 * WallpaperManager and posts UiUpdateTask type 0 to share the bitmap instead.
 */
package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;

public final class WallpaperSetThread extends Thread {
    public final WallpaperDetailActivity activity;
    public final Bitmap bitmap;
    public final WallpaperManager manager;

    public WallpaperSetThread(WallpaperDetailActivity wallpaperDetailActivity, WallpaperManager wallpaperManager, Bitmap bitmap) {
        this.activity = wallpaperDetailActivity;
        this.manager = wallpaperManager;
        this.bitmap = bitmap;
    }

    public final void run() {
        WallpaperDetailActivity wallpaperDetailActivity = this.activity;
        // Thread.run does nothing here because the thread was created without a Runnable.
        super.run();
        try {
            if (!wallpaperDetailActivity.isFinishing()) {
                WallpaperManager wallpaperManager = this.manager;
                if (wallpaperManager != null) {
                    int option = wallpaperDetailActivity.currentIndex;
                    Bitmap bitmap = this.bitmap;
                    // Index 0 passes flag 1 (WallpaperManager.FLAG_SYSTEM, the home screen) and 1
                    // passes flag 2 (FLAG_LOCK). Index 2 uses the three-argument setBitmap, which
                    // sets both. The null crop hint uses the whole image, and true allows backup.
                    if (option == 0) {
                        if (bitmap != null) {
                            wallpaperManager.setBitmap(bitmap, null, true, 1);
                        }
                    } else if (option == 1) {
                        if (bitmap != null) {
                            wallpaperManager.setBitmap(bitmap, null, true, 2);
                        }
                    } else if (option == 2) {
                        if (bitmap != null) {
                            wallpaperManager.setBitmap(bitmap, null, true);
                        }
                    } else if (option == 3) {
                        wallpaperDetailActivity.runOnUiThread(new UiUpdateTask(this, 0));
                        return;
                    }
                    // After a 100 ms pause, UiUpdateTask type 1 reports success. Nothing is posted
                    // when the activity is finishing or the manager is null.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    wallpaperDetailActivity.runOnUiThread(new UiUpdateTask(this, 1));
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // A failed set is reported on the UI thread too.
            wallpaperDetailActivity.runOnUiThread(new UiUpdateTask(this, 2));
        }
    }
}
