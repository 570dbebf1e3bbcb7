/*
 * Registered as a MediaPlayer's prepared callback, it changes only player settings: looping on and
 * both channel volumes at zero. It does not start playback itself.
 */
package listeners;

import android.media.MediaPlayer;

import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;

/**
 * The preview video loops without sound.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LiveWallpaperActivity activity;

    public VideoPreparedListener(LiveWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
    }
}
