/*
 * Robolectric tests for the intro pager. Six pages each have a dot. A dot takes the purple colour
 * once its page is reached. The skip and next buttons trade visibility on the last page. Finishing
 * the intro stores that the app was opened and starts MainActivity.
 */
package com.gm.info.fingerprintanimation.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.prefs.AppPreferences;

import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroAppActivityTest {

    @Before
    public void setUp() {
        // Resets the preferences singleton so that "first_open" starts unset in each test.
        AppPreferences.instance = null;
        AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sixPagesThenGetStarted() {
        IntroAppActivity intro = Robolectric.buildActivity(IntroAppActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, intro.dotsLayout.getChildCount());
        int current = intro.getColor(R.color.purple_color);
        // The first dot starts in the current-page colour.
        assertEquals(current, ((TextView) intro.dotsLayout.getChildAt(0)).getCurrentTextColor());
        assertEquals(View.VISIBLE, intro.skipButton.getVisibility());
        assertEquals(View.INVISIBLE, intro.nextButton.getVisibility());

        // Each skipButton click moves the pager forward by one page, so five clicks reach page 5,
        // the last page. After each click, the dot for the newly reached page must take the
        // current-page colour.
        for (int page = 1; page < 6; page++) {
            intro.skipButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(current, ((TextView) intro.dotsLayout.getChildAt(page)).getCurrentTextColor());
        }
        assertEquals(View.VISIBLE, intro.nextButton.getVisibility());
        assertEquals(View.INVISIBLE, intro.skipButton.getVisibility());

        intro.nextButton.performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes the check fail unless the activity actually wrote false.
        assertFalse(AppPreferences.sharedPreferences.getBoolean("first_open", true));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOpensMainFromFirstPage() {
        IntroAppActivity intro = Robolectric.buildActivity(IntroAppActivity.class).setup().get();
        // getStartedButton opens MainActivity even from the first page.
        intro.getStartedButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
