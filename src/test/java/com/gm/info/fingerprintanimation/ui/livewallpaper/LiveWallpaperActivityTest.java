/*
 * Exercises the live wallpaper preview screen, which downloads the clip named by its WallpaperItem
 * into the wallpaper directory, shows progress in the ads panel and then plays the local file full
 * screen. Tests cover reuse of a file already on disk without a new download manager, fading the
 * controls, favourites and close, and the hand-off to the system live wallpaper picker with the
 * path saved on RESULT_OK. Others cover retry and cancel after a failed download deleting the
 * .part file, a stalled local HTTP server whose partial file must not count as downloaded, and
 * finishing when no network is active.
 */
package com.gm.info.fingerprintanimation.ui.livewallpaper;

import static app.animation.GalleryTesting.settle;
import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import ads.AdsLayoutViews;

import app.common.FavoritesManager;
import app.prefs.AppPreferences;
import app.utils.AppUtils;
import app.animation.GalleryTesting;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.livewallpaper.service.LiveWallpaperService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperActivityTest {
    private Application app;
    private String domain;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        domain = GalleryTesting.content();
    }

    /**
     * Thumbnail and video URLs share the index i, so item i always pairs Live_i.jpg with
     * Live_i.mp4.
     */
    private WallpaperItem video(int i) {
        return new WallpaperItem(domain + "/FingerPrintAnimation/LiveWallpaper/thumb/Live_" + i + ".jpg",
                domain + "/FingerPrintAnimation/LiveWallpaper/video/Live_" + i + ".mp4");
    }

    private LiveWallpaperActivity open(WallpaperItem item) {
        Intent intent = new Intent(app, LiveWallpaperActivity.class).putExtra("wallPaper", item);
        return Robolectric.buildActivity(LiveWallpaperActivity.class, intent).setup().get();
    }

    private static AdsLayoutViews panel(LiveWallpaperActivity activity) {
        return activity.views.adsViews;
    }

    /**
     * Opens clip 1, waits for the activity to report the download complete, then settles so the
     * switch to the video view has finished.
     */
    private LiveWallpaperActivity downloaded() {
        LiveWallpaperActivity activity = open(video(1));
        waitFor(() -> activity.downloaded);
        settle();
        return activity;
    }

    @Test
    public void downloadsOnceThenPlaysLoopingFullScreen() {
        // Deleting the file forces a real download, so the second open below can show that an
        // existing file is reused.
        File file = new File(AppUtils.getWallpaperDir(), "Live_1.mp4");
        file.delete();
        LiveWallpaperActivity activity = downloaded();
        assertTrue(file.length() > 0);
        assertEquals(file.getPath(), activity.localPath);
        assertEquals(100, panel(activity).progressBar.getProgress());
        assertEquals("100%", panel(activity).progressText.getText().toString());
        // The temporary key holds the path right after download; the VIDEOWALLPATH key is only
        // checked after the picker returns OK.
        assertEquals(activity.localPath, AppPreferences.getString("VIDEOWALLPATHETMP"));
        assertEquals(View.VISIBLE, activity.views.videoView.getVisibility());
        assertEquals(View.GONE, activity.views.layoutAds.getVisibility());
        assertEquals(View.GONE, activity.views.coverImage.getVisibility());
        assertEquals(View.VISIBLE, activity.views.buttonDownload.getVisibility());

        // An unchanged modification time and a null downloadManager show that the second activity
        // used the file on disk instead of fetching again.
        long modified = file.lastModified();
        LiveWallpaperActivity second = open(video(1));
        assertTrue(second.downloaded);
        assertNull(second.downloadManager);
        assertEquals(modified, file.lastModified());
    }

    @Test
    public void controlsToggleFavouriteAndClose() {
        LiveWallpaperActivity activity = downloaded();
        // A touch on the video fades the controls to 0, and the hide button brings them back to 1.
        activity.views.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        assertEquals(0f, activity.views.buttonDownload.getAlpha(), 0.01f);
        activity.views.buttonHide.performClick();
        settle();
        assertEquals(1f, activity.views.buttonDownload.getAlpha(), 0.01f);

        activity.views.buttonFavorite.performClick();
        assertTrue(new FavoritesManager(app, 0).isFavorite(activity.wallpaper.thumbUrl));
        activity.views.buttonFavorite.performClick();
        assertFalse(new FavoritesManager(app, 0).isFavorite(activity.wallpaper.thumbUrl));

        activity.views.buttonCancel.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setOpensLiveWallpaperPickerAndSavesPathOnOk() {
        LiveWallpaperActivity activity = downloaded();
        activity.views.setWallpaperText.performClick();
        // The picker is started for a result, so the test replays RESULT_OK to make the activity
        // save the path and show the applied toast.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.getAction());
        assertEquals(new ComponentName(app, LiveWallpaperService.class),
                picker.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
        assertEquals(activity.localPath, AppPreferences.getString("VIDEOWALLPATH"));
        assertEquals(app.getString(R.string.wallpaper_applied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retryAndCancelDropThePartialFile() throws IOException {
        // Clip 999 leads to a failed download: the test waits for the retry text and expects the
        // failure toast.
        LiveWallpaperActivity activity = open(video(999));
        waitFor(() -> panel(activity).actionText.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.video_download_failed), ShadowToast.getTextOfLatestToast());
        // An empty "<localPath>.part" file plays the leftover of a partial download; retry must
        // delete it and start a new download task, and the close image must delete it again and
        // finish the screen.
        File partial = new File(activity.localPath + ".part");
        new FileOutputStream(partial).close();
        Object firstTask = activity.downloadTask;
        panel(activity).actionText.performClick();
        assertFalse(partial.exists());
        assertNotSame(firstTask, activity.downloadTask);

        new FileOutputStream(partial).close();
        panel(activity).closeImage.performClick();
        assertFalse(partial.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadCutOffMidwayIsFetchedAgainNotPlayed() throws Exception {
        // A server that sends half of a clip and then stalls, as the link does when the app is killed.
        CountDownLatch stall = new CountDownLatch(1);
        // Port 0 lets the system choose a free port; the handler announces 2048 bytes, sends 1024
        // and then blocks on the latch, so the client receives half a file that never completes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2048);
            exchange.getResponseBody().write(new byte[1024]);
            exchange.getResponseBody().flush();
            try {
                stall.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        // A thread pool keeps the blocked handler from tying up the server's dispatching thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Cut_1.mp4";
            WallpaperItem item = new WallpaperItem(video(1).thumbUrl, url);
            open(item);
            File dir = new File(AppUtils.getWallpaperDir());
            // Polls up to 400 times at 25 ms, about 10 s, for a file starting with Cut_1 that
            // holds exactly 1024 bytes, meaning the first half has reached disk.
            for (int i = 0; i < 400 && Arrays.stream(dir.listFiles()).noneMatch(f -> f.getName().startsWith("Cut_1") && f.length() == 1024); i++) {
                Thread.sleep(25);
            }
            // killed here, with no onDestroy; the clip is opened again
            assertFalse(open(item).downloaded);
        } finally {
            // Releasing the latch in finally lets the handler return so the server can stop even
            // when the assertion fails.
            stall.countDown();
            server.stop(0);
        }
    }

    @Test
    public void offlineShowsToastAndCloses() {
        // With no active network info the activity must finish at once and show a toast.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LiveWallpaperActivity activity = open(video(1));
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(2131951939), ShadowToast.getTextOfLatestToast());
    }
}
