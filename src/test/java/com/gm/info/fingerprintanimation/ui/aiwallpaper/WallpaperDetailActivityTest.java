/*
 * Drives the wallpaper detail screen under Robolectric against the content that GalleryTesting
 * serves. Each test builds the activity from an intent carrying a WallpaperItem whose HD URL is
 * derived from its thumbnail URL, waits until the activity reports the image loaded, and settles
 * animations before touching the binding's views. Taps on the preview toggle the alpha of the
 * controls, and the favourite button writes to and removes from FavoritesManager. The download
 * button opens an options sheet, and the chosen radio button decides which WallpaperManager
 * targets get a bitmap or whether an attach-data chooser starts.
 */
package com.gm.info.fingerprintanimation.ui.aiwallpaper;

import static app.animation.GalleryTesting.settle;
import static app.animation.GalleryTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import app.common.FavoritesManager;
import app.prefs.AppPreferences;
import app.animation.GalleryTesting;
import app.wallpaper.ui.WallpaperItem;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {
    private Application app;
    private String thumbUrl;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The domain returned here prefixes every URL the tests build.
        String domain = GalleryTesting.content();
        // The category preference holds '#'-separated parts and only the first names the file, so
        // a value such as A#B gives a thumbnail ending in A_1.jpg; a value with no '#' is used
        // whole.
        String category = AppPreferences.get("category_name").split("#")[0];
        thumbUrl = domain + "/FingerPrintAnimation/AIWallpaper/thumb/" + category + "_1.jpg";
    }

    /**
     * Runs the full create, start and resume setup, then blocks until imageLoaded turns true and
     * settles animations, so every test starts with the full image shown and the controls faded
     * in.
     */
    private WallpaperDetailActivity open() {
        // The HD URL is the thumbnail URL with its /thumb/ segment swapped for /hd/.
        Intent intent = new Intent(app, WallpaperDetailActivity.class)
                .putExtra("wallpaperSelected", new WallpaperItem(thumbUrl, thumbUrl.replace("/thumb/", "/hd/")));
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.imageLoaded);
        settle();
        return activity;
    }

    @Test
    public void fullImageFadesInWithControls() {
        WallpaperDetailActivity activity = open();
        assertEquals(View.GONE, activity.binding.loadingAnimation.getVisibility());
        assertNotNull(((android.widget.ImageView) activity.binding.previewImage).getDrawable());
        // After the fade the background image must be fully transparent while each of the four
        // controls below is visible at full alpha.
        assertEquals(0f, activity.binding.backgroundImage.getAlpha(), 0.01f);
        for (View control : new View[]{activity.binding.bottomPanel, activity.binding.closeButton, activity.binding.toggleButton,
                activity.binding.favoriteButton}) {
            assertEquals(View.VISIBLE, control.getVisibility());
            assertEquals(1f, control.getAlpha(), 0.01f);
        }
    }

    @Test
    public void tapOnImageHidesAndShowsControls() {
        WallpaperDetailActivity activity = open();
        // The first tap fades the panel and close button to 0 and the second brings the panel back
        // to 1, so a tap toggles rather than only hides.
        tap(activity.binding.previewImage);
        assertEquals(0f, activity.binding.bottomPanel.getAlpha(), 0.01f);
        assertEquals(0f, activity.binding.closeButton.getAlpha(), 0.01f);
        tap(activity.binding.previewImage);
        assertEquals(1f, activity.binding.bottomPanel.getAlpha(), 0.01f);
    }

    /**
     * Sends only an ACTION_DOWN at (10, 10) with no ACTION_UP, then settles so any alpha animation
     * the touch starts has reached its end value before the caller asserts.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        settle();
    }

    @Test
    public void favouriteIsStoredAndRemoved() {
        WallpaperDetailActivity activity = open();
        activity.binding.favoriteButton.performClick();
        // A fresh FavoritesManager reads what was stored rather than the activity's own fields.
        assertTrue(new FavoritesManager(app, 0).isFavorite(thumbUrl));
        assertEquals(R.mipmap.ic_favorite_on, shadowOf(((android.widget.ImageView) activity.binding.favoriteButton).getDrawable()).getCreatedFromResId());

        // A second activity for the same URL must pick up the saved favourite, and clicking there
        // removes it from storage.
        WallpaperDetailActivity again = open();
        assertTrue(again.isFavorite);
        again.binding.favoriteButton.performClick();
        assertFalse(new FavoritesManager(app, 0).isFavorite(thumbUrl));
    }

    @Test
    public void setsHomeScreen() {
        setWallpaper(R.id.btn_illustration, true, false);
    }

    @Test
    public void setsLockScreen() {
        // Besides setting only the lock bitmap, this option must be recorded as selected option 1.
        setWallpaper(R.id.btn_abstract, false, true);
        assertEquals(1, AppPreferences.getSelectedOption());
    }

    @Test
    public void setsBothScreens() {
        setWallpaper(R.id.btn_bright, true, true);
    }

    /**
     * Chooses an option in the sheet, waits for the applied toast, then checks which flags
     * received a bitmap, with home mapping to FLAG_SYSTEM and lock to FLAG_LOCK; the sheet must be
     * dismissed afterwards.
     */
    private void setWallpaper(int option, boolean home, boolean lock) {
        WallpaperManager manager = WallpaperManager.getInstance(app);
        WallpaperDetailActivity activity = chooseInSheet(open(), option);
        // The test polls for the toast rather than reading it right after the click.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.wallpaper_applied), ShadowToast.getTextOfLatestToast());
        assertEquals(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(lock, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertFalse(activity.optionsDialog.isShowing());
    }

    @Test
    public void setAsOpensAttachDataChooserWithContentUri() {
        WallpaperDetailActivity activity = chooseInSheet(open(), R.id.btn_wallpaper);
        Intent[] started = new Intent[1];
        // The one-element array lets the polling lambda keep the intent it fetched, since a lambda
        // cannot assign a local variable.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent attach = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        Uri uri = attach.getData();
        assertEquals("content", uri.getScheme());
        // The content URI must use the authority packageName + ".provider" and carry the
        // read-grant flag so the receiving app can open it.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue((attach.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Opens the sheet through the download button, checks one radio option and presses set; each
     * caller does its own waiting for the result.
     */
    private static WallpaperDetailActivity chooseInSheet(WallpaperDetailActivity activity, int option) {
        activity.binding.downloadButton.performClick();
        assertTrue(activity.optionsDialog.isShowing());
        ((RadioButton) activity.optionsDialog.findViewById(option)).setChecked(true);
        activity.optionsDialog.findViewById(R.id.btn_set).performClick();
        return activity;
    }

    @Test
    public void addAnimationOpensPickerForThisWallpaper() {
        WallpaperDetailActivity activity = open();
        activity.binding.applyButton.performClick();
        // The picker intent is read straight after the click, with no waiting.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimationSelectedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wallpaper", intent.getStringExtra("option"));
        assertEquals(thumbUrl, intent.getStringExtra("wallpaperSelected"));
    }

    @Test
    public void closeFinishes() {
        WallpaperDetailActivity activity = open();
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        // Closing must finish the screen without starting any other.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
