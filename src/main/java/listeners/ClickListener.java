/*
 * Maps each button of the live wallpaper screen to one action, chosen by the kind fixed at
 * construction. The listener reads and writes the activity's public fields (wallpaper, views,
 * downloadManager, downloadTask, downloaded, localPath) and calls its static helpers, so each kind
 * relies on the activity having set those fields first.
 */
package listeners;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.common.FavoritesManager;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import com.gm.info.fingerprintanimation.ui.livewallpaper.service.LiveWallpaperService;

import java.io.File;

/**
 * Buttons of the live wallpaper screen. 0 closes, 1 hides or shows the controls, 2 toggles the
 * favourite, 3 opens the system live-wallpaper picker on LiveWallpaperService, 4 retries the
 * download and 5 cancels it; retry and cancel drop the partial file.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Request code under which the picker's result is delivered back to the activity's
     * onActivityResult.
     */
    public static final int REQUEST_SET_WALLPAPER = 1001;
    public final LiveWallpaperActivity activity;
    public final int kind;

    public ClickListener(LiveWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LiveWallpaperActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                LiveWallpaperActivity.toggleButtons(activity);
                return;
            case 2: {
                // Favourites are keyed by the thumbnail URL, and after each toggle the icon is
                // switched to match the new state.
                FavoritesManager favorites = new FavoritesManager(activity, 0);
                String thumbUrl = activity.wallpaper.thumbUrl;
                if (favorites.isFavorite(thumbUrl)) {
                    favorites.removeFavorite(thumbUrl);
                    ((ImageView) activity.views.buttonFavorite).setImageResource(R.mipmap.ic_favorite_off);
                } else {
                    favorites.addFavorite(thumbUrl, activity.wallpaper.animationUrl);
                    ((ImageView) activity.views.buttonFavorite).setImageResource(R.mipmap.ic_favorite_on);
                }
                return;
            }
            case 3: {
                // The extra names this app's service so the system opens its preview directly. On
                // devices with no handler for that action, the generic live-wallpaper chooser
                // opens instead, under the same request code.
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, LiveWallpaperService.class));
                try {
                    activity.startActivityForResult(intent, REQUEST_SET_WALLPAPER);
                } catch (ActivityNotFoundException e) {
                    activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER),
                            REQUEST_SET_WALLPAPER);
                }
                return;
            }
            case 4:
                LiveWallpaperActivity.cancelDownload(activity);
                return;
            default:
                // Kind 5 and any other value land here. The task is removed and the partial file
                // deleted only while the download is unfinished and a manager exists; the screen
                // closes in every case.
                if (!activity.downloaded && activity.downloadManager != null) {
                    activity.downloadManager.remove(activity.downloadTask);
                    new File(activity.localPath + ".part").delete();
                }
                activity.finish();
                return;
        }
    }
}
