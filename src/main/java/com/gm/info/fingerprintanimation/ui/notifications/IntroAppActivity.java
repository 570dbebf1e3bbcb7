/*
 * Runs the first-launch introduction: a six-page pager of images with titles, a row of dots
 * marking the current page, and next and get-started buttons. onCreate makes the window immersive,
 * builds the adapter from two six-entry resource arrays, draws the dots for page 0, and attaches a
 * page listener and a banner ad. openMainActivity records that the app has been opened and moves
 * to MainActivity, either directly or behind an interstitial ad. updateDots needs dotsLayout, so
 * it can only run between onCreate and onDestroy.
 */
package com.gm.info.fingerprintanimation.ui.notifications;

import app.ads.TabPageListener;

import app.ads2.BaseAdActivity;

import app.ui.IntroClickListener;
import app.ui.IntroPagerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.MainActivity;
import com.gm.info.fingerprintanimation.R;

import app.prefs.AppPreferences;

public class IntroAppActivity extends BaseAdActivity {
    public final TabPageListener pageListener = new TabPageListener(this, 1);
    public Button nextButton;
    public Button getStartedButton;
    /**
     * The index of the page on screen, which next() advances from.
     */
    public int currentPage;
    public LinearLayout dotsLayout;
    public Button skipButton;
    public static final int START_PAGE = 0;
    public static int flag;
    public ViewPager viewPager;

    public static void openMainActivity(IntroAppActivity introAppActivity) {
        AppPreferences.getInstance(introAppActivity);
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // the next read of first_open already sees false.
        AppPreferences.sharedPreferences.edit().putBoolean("first_open", false).apply();
        Intent intent = new Intent(introAppActivity, MainActivity.class);
        // The extras that started the intro are forwarded so MainActivity receives them; both
        // checks are needed because either the intent or its bundle may be null.
        if (introAppActivity.getIntent() != null && introAppActivity.getIntent().getExtras() != null) {
            intent.putExtras(introAppActivity.getIntent().getExtras());
        }
        // When an interstitial is ready, the application shows it and is handed the intent, and
        // this method returns without starting or finishing anything itself; otherwise
        // MainActivity starts at once and the intro is finished so Back does not return to it.
        if (FingerPrintApplication.instance.hasInterstitial()) {
            System.currentTimeMillis();
            FingerPrintApplication.instance.showInterstitial(introAppActivity, intent, true);
            return;
        }
        introAppActivity.startActivity(intent);
        introAppActivity.finish();
    }

    public void next(View view) {
        // ViewPager clamps an index past the last page, so on page 5 this call leaves the pager on
        // page 5.
        viewPager.setCurrentItem(currentPage + 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive sticky hides the navigation bar; clearing the translucent-status flag next
        // lets the transparent status bar color take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_intro);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        skipButton = (Button) findViewById(R.id.skipButton);
        dotsLayout = (LinearLayout) findViewById(R.id.dotsLayout);
        nextButton = (Button) findViewById(R.id.nextButton);
        getStartedButton = (Button) findViewById(R.id.getStartedButton);
        nextButton.setOnClickListener(new IntroClickListener(this, 0));
        getStartedButton.setOnClickListener(new IntroClickListener(this, 1));
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();
        // Both arrays hold six entries, one per page, matching the six dots that updateDots draws;
        // adding a page means changing all three.
        introPagerAdapter.imageResIds = new int[]{R.raw.intro_gif_1, R.raw.intro_gif_2, R.mipmap.intro_page_3, R.raw.intro_gif_4, R.mipmap.intro_page_5, R.raw.intro_gif_6};
        introPagerAdapter.titleResIds = new int[]{R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3, R.string.intro_title_4, R.string.intro_title_5, R.string.intro_title_6};
        introPagerAdapter.activity = this;
        viewPager.setAdapter(introPagerAdapter);
        // Draws the starting dot state directly, since no page-change event fires for the first
        // page.
        updateDots(START_PAGE);
        viewPager.addOnPageChangeListener(pageListener);
        loadAdmobBanner((FrameLayout) findViewById(R.id.banner_container));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        viewPager = null;
        dotsLayout = null;
        getStartedButton = null;
        nextButton = null;
        skipButton = null;
    }

    /**
     * Rebuilds all six dots on every call. position must lie in 0..5, or the array index throws.
     */
    public final void updateDots(int position) {
        // All dots are recreated gray and only the chosen one is recolored; for example,
        // updateDots(2) leaves dots 0, 1, 3, 4 and 5 gray and the third one purple.
        TextView[] dots = new TextView[6];
        dotsLayout.removeAllViews();
        for (int index = 0; index < 6; index++) {
            dots[index] = new TextView(this);
            dots[index].setText(Html.fromHtml("&#8226;"));
            dots[index].setTextColor(getColor(R.color.gray));
            dots[index].setTextSize(35.0f);
            dotsLayout.addView(dots[index]);
        }
        dots[position].setTextColor(getResources().getColor(R.color.purple_color));
    }
}
