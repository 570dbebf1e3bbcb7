/*
 * Robolectric tests for the language picker. A row is tapped, then done is pressed. The chosen
 * index is saved under "language". MainActivity is then restarted on a cleared task, or, when
 * opened from the splash, IntroAppActivity is opened with the splash flag passed on. The tests
 * also check the no-choice toast, how a saved index sets the locale of later screens, and the
 * fallback for an index out of range.
 */
package com.gm.info.fingerprintanimation.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;

import common.GifList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    @Before
    public void setUp() {
        AppPreferences.instance = null;
        AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Passes the isFromSplash extra that decides where done leads, then idles the looper so work
     * posted during setup has run.
     */
    private SelectLanguageActivity open(boolean fromSplash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLanguageActivity.class);
        intent.putExtra("isFromSplash", fromSplash);
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lays out the list so the row's holder exists and clicks it. It idles the looper, then lays
     * out again so the rows rebind and show the new selection.
     */
    private void tapRow(SelectLanguageActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rv_languages);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 2000);
    }

    @Test
    public void pickLanguageFromMenuRestartsMain() {
        SelectLanguageActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.rv_languages);
        // One row for each entry in GifList.languageNames.
        assertEquals(GifList.languageNames.size(), list.getAdapter().getItemCount());
        tapRow(activity, 2);
        assertTrue(((RadioButton) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.radio_button)).isChecked());
        assertNotNull(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_flag).getBackground());

        activity.findViewById(R.id.img_done).performClick();
        // The saved value is the row index, here 2, not a language code.
        assertEquals(2, AppPreferences.prefs.getInt("language", -1));
        assertEquals(activity.getString(R.string.language_changed), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes MainActivity start on a cleared task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunGoesOnToIntro() {
        SelectLanguageActivity activity = open(true);
        tapRow(activity, 1);
        activity.findViewById(R.id.img_done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroAppActivity.class.getName(), next.getComponent().getClassName());
        // The splash flag is passed on to the intro.
        assertTrue(next.getBooleanExtra("isFromSplash", false));
    }

    @Test
    public void doneWithoutChoiceAsksForOne() {
        SelectLanguageActivity activity = open(false);
        activity.findViewById(R.id.img_done).performClick();
        assertEquals(activity.getString(R.string.select_language_first), ShadowToast.getTextOfLatestToast());
        // With no row chosen, only the toast appears and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedLanguageAppliesToScreens() {
        AppPreferences.putInt(2, "language");
        IntroAppActivity intro = Robolectric.buildActivity(IntroAppActivity.class).setup().get();
        // Index 2 maps to GifList.languageCodes[2], and a newly created activity's configuration
        // uses that locale.
        assertEquals(GifList.languageCodes[2], intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void outOfRangeLanguageFallsBackToEnglish() {
        // 99 is past the end of the language list, so the locale falls back to "en".
        AppPreferences.putInt(99, "language");
        SelectLanguageActivity activity = open(false);
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backClosesLanguageScreen() {
        SelectLanguageActivity activity = open(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
