package wallpaper;

import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.ui.livewallpaper.service.LiveWallpaperService;

/**
 * One engine per wallpaper instance (home screen or the picker's preview): plays the saved video
 * on its surface, muted and looping, pauses while hidden and releases the player when the surface
 * goes. The path is read when the surface comes: the preview plays the clip being set
 * (VIDEOWALLPATHETMP), the wallpaper the one set (VIDEOWALLPATH).
 */
public final class LiveWallpaperEngine extends WallpaperService.Engine {
    public final Context context;
    public final LiveWallpaperService service;
    public MediaPlayer player;

    public LiveWallpaperEngine(Context context, LiveWallpaperService service) {
        service.super();
        this.context = context;
        this.service = service;
    }

    public String videoPath() {
        AppPreferences.getInstance(context);
        String path = AppPreferences.sharedPreferences.getString(preview() ? "VIDEOWALLPATHETMP" : "VIDEOWALLPATH", "");
        return TextUtils.isEmpty(path) ? service.videoPath : path;
    }

    /** An engine that the system has not attached yet counts as the wallpaper itself. */
    public boolean preview() {
        try {
            return isPreview();
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        release();
        String path = videoPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            player.setDataSource(path);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.setOnPreparedListener(mp -> {
                if (isVisible()) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        try {
            if (player == null) {
                return;
            }
            if (visible) {
                player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        release();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
