/*
 * Checks that the live wallpaper service creates a new engine on each onCreateEngine call and that
 * the engine reads the video path saved under VIDEOWALLPATH. It also checks that the engine's
 * MediaPlayer follows the surface and visibility lifecycle: it plays and loops when visible,
 * pauses when hidden and becomes null once the surface is destroyed.
 */
package com.gm.info.fingerprintanimation.ui.livewallpaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;

import app.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import wallpaper.LiveWallpaperEngine;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @Test
    public void eachEnginePlaysSavedVideoLoopingAndPausesWhenHidden() {
        // AppPreferences is initialised before its preferences are written directly with commit,
        // so the path is stored before the service starts.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/videos/Live_1.mp4";
        AppPreferences.preferences.edit().putString("VIDEOWALLPATH", path).commit();
        // Registers a 1000 ms duration and zero preparation delay for the path so the shadow
        // player has media info for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));

        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
        assertNotSame(engine, service.onCreateEngine());
        assertEquals(path, engine.videoPath());

        SurfaceView surface = new SurfaceView(RuntimeEnvironment.getApplication());
        engine.onSurfaceCreated(surface.getHolder());
        // Idling the main looper lets any work the engine posted on surface creation run before
        // visibility is switched on.
        shadowOf(Looper.getMainLooper()).idle();
        engine.onVisibilityChanged(true);
        assertTrue(engine.player.isPlaying());
        assertTrue(engine.player.isLooping());
        assertEquals(DataSource.toDataSource(path), shadowOf(engine.player).getDataSource());
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(engine.player).getState());
        engine.onSurfaceDestroyed(surface.getHolder());
        assertNull(engine.player);
    }
}
