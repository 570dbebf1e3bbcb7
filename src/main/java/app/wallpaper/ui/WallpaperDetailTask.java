/*
 * Deferred work for the wallpaper detail screen, skipped while the activity is finishing. Type 0
 * loads the thumbnail's resolved URL with Glide into a WallpaperImageTarget that is given this
 * task. Any other type shows an interstitial ad if the application has one ready and then resets
 * the application's ad counter.
 */
package app.wallpaper.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;

import app.utils.AppUtils;

public final class WallpaperDetailTask implements Runnable {
    public final int type;
    public final WallpaperDetailActivity activity;

    public WallpaperDetailTask(WallpaperDetailActivity wallpaperDetailActivity, int i) {
        this.type = i;
        this.activity = wallpaperDetailActivity;
    }

    public final void run() {
        int type = this.type;
        WallpaperDetailActivity wallpaperDetailActivity = this.activity;
        switch (type) {
            case 0:
                if (!wallpaperDetailActivity.isFinishing()) {
                    try {
                        RequestBuilder request = Glide.with(wallpaperDetailActivity).load(AppUtils.resolveImageUrl(wallpaperDetailActivity.wallpaper.thumbUrl));
                        // Anything thrown while building or starting the request is printed and
                        // the load is dropped.
                        request.into(new WallpaperImageTarget(this));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                if (!wallpaperDetailActivity.isFinishing()) {
                    try {
                        if (FingerPrintApplication.instance.hasInterstitial()) {
                            FingerPrintApplication.instance.showInterstitial(wallpaperDetailActivity, null, false);
                            FingerPrintApplication application = FingerPrintApplication.instance;
                            System.currentTimeMillis();
                            // The counter goes back to 0 only when an ad was shown; with no
                            // interstitial ready it is left as it is.
                            application.adCounter = 0;
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
