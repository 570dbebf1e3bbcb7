/*
 * Shows the language picker: a list of language names with flag images, a back button, a done
 * button and a native ad area. onCreate first checks that every view of the included native ad
 * layout exists, then that each main view exists, and throws an exception naming the first missing
 * id. After binding, it reads whether it was opened from the splash screen, which hides the back
 * button, and reads the stored language index. It then fills the list and registers a back-press
 * callback. The native ad is loaded only after all of this succeeds.
 */
package com.gm.info.fingerprintanimation.ui.notifications;

import app.ads.BackPressHandler;

import app.ads2.BaseAdActivity;

import common.GifList;

import app.ui.LanguageAdapter;
import app.ui.LanguageClickListener;

import binding.ActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.MediaView;

import java.util.ArrayList;

import app.prefs.AppPreferences;

import views.ViewFinder;

public class SelectLanguageActivity extends BaseAdActivity {
    public ActivityBinding binding;
    /**
     * True only when the starting intent carries isFromSplash set to true; it stays false when
     * there are no extras.
     */
    public boolean fromSplash;
    /**
     * The chosen language index; onCreate replaces this 0 with the stored value, or with -1 if
     * none is stored.
     */
    public int selectedLanguage = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This content view is replaced later by the separately inflated root, whose views are the
        // ones that get bound and wired.
        setContentView(R.layout.activity_select_language);
        View root = getLayoutInflater().inflate(R.layout.activity_select_language, null, false);
        View nativeAdLayout = ViewFinder.findChildViewById(root, R.id.native_ad_layout);
        // Checked first, because the ad child lookups below search inside this view.
        if (nativeAdLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_ad_layout)));
        }
        // Every view of the included native ad layout has to be present
        int missingChildId = 0;
        // The chain stops at the first absent view, so only one id is reported even if several are
        // missing.
        if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_notification_view) == null) {
            missingChildId = R.id.ad_notification_view;
        } else {
            // This cast throws ClassCastException if the included layout's root is not a
            // LinearLayout.
            LinearLayout nativeAdRoot = (LinearLayout) nativeAdLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.background) == null) {
                missingChildId = R.id.background;
            } else if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.body) == null) {
                missingChildId = R.id.body;
            } else if ((ConstraintLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.content) == null) {
                missingChildId = R.id.content;
            } else if ((AppCompatButton) ViewFinder.findChildViewById(nativeAdLayout, R.id.cta) == null) {
                missingChildId = R.id.cta;
            } else if ((FrameLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.fl_native) == null) {
                missingChildId = R.id.fl_native;
            } else if ((LinearLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.headline) == null) {
                missingChildId = R.id.headline;
            } else if ((ImageView) ViewFinder.findChildViewById(nativeAdLayout, R.id.icon) == null) {
                missingChildId = R.id.icon;
            } else if ((LinearLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.linear_native) == null) {
                missingChildId = R.id.linear_native;
            } else if ((MediaView) ViewFinder.findChildViewById(nativeAdLayout, R.id.media_view) == null) {
                missingChildId = R.id.media_view;
            } else if ((ConstraintLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.middle) == null) {
                missingChildId = R.id.middle;
            } else if ((TemplateView) ViewFinder.findChildViewById(nativeAdLayout, R.id.my_template) == null) {
                missingChildId = R.id.my_template;
            } else if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.primary) == null) {
                missingChildId = R.id.primary;
            } else if ((RatingBar) ViewFinder.findChildViewById(nativeAdLayout, R.id.rating_bar) == null) {
                missingChildId = R.id.rating_bar;
            } else if ((LinearLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.row_two) == null) {
                missingChildId = R.id.row_two;
            } else if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.secondary) == null) {
                missingChildId = R.id.secondary;
            } else if ((ShimmerFrameLayout) ViewFinder.findChildViewById(nativeAdLayout, R.id.shimmer_native) == null) {
                missingChildId = R.id.shimmer_native;
            }
        }
        if (missingChildId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdLayout.getResources().getResourceName(missingChildId)));
        }
        // As with the ad checks, missingId is set before each lookup so the exception names the
        // view that failed; for example, a missing rv_languages gives a message naming
        // rv_languages.
        int missingId = R.id.appbar;
        if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.appbar) != null) {
            missingId = R.id.back_button;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, R.id.back_button);
            if (backButton != null) {
                missingId = R.id.img_done;
                ImageView actionButton = (ImageView) ViewFinder.findChildViewById(root, R.id.img_done);
                if (actionButton != null) {
                    missingId = R.id.rv_languages;
                    RecyclerView languageList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rv_languages);
                    if (languageList != null) {
                        missingId = R.id.tv_title;
                        if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_title) != null) {
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            // The casts below read contentA as the done button and contentB as the
                            // language list, in the order they are passed here.
                            this.binding = new ActivityBinding(rootLayout, backButton, actionButton, languageList, 4);
                            setContentView(rootLayout);
                            ImageView imageView = (ImageView) this.binding.backButton;
                            imageView.setOnClickListener(new LanguageClickListener(this, 0));
                            Intent intent = getIntent();
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                // getBoolean returns false for a missing key, so an intent without
                                // the flag behaves like one not opened from the splash screen.
                                this.fromSplash = extras.getBoolean("isFromSplash");
                            }
                            // The back button is hidden only on the splash path; any other start
                            // shows it.
                            if (this.fromSplash) {
                                ((ImageView) this.binding.backButton).setVisibility(View.GONE);
                            } else {
                                ((ImageView) this.binding.backButton).setVisibility(View.VISIBLE);
                            }
                            AppPreferences.getInstance(this);
                            // -1 when no language has been saved yet.
                            this.selectedLanguage = AppPreferences.sharedPreferences.getInt("language", -1);
                            ArrayList languageNames = GifList.languageNames;
                            int[] flagResIds = GifList.flagResIds;
                            // The list is filled from the shared GifList names and flag resource
                            // ids.
                            LanguageAdapter languageAdapter = new LanguageAdapter(this, this, languageNames, flagResIds);
                            ((RecyclerView) this.binding.contentB).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            ((RecyclerView) this.binding.contentB).setAdapter(languageAdapter);
                            // Registered with this activity as the lifecycle owner, so the
                            // callback is active only while the activity is started and is removed
                            // when it is destroyed.
                            BackPressHandler backPressedCallback = new BackPressHandler(this, 1);
                            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
                            ImageView imageView2 = (ImageView) this.binding.contentA;
                            // The done button gets a LanguageClickListener built with 1, while the
                            // back button's listener was built with 0.
                            imageView2.setOnClickListener(new LanguageClickListener(this, 1));
                            // Loaded last, once every view check has passed and the list is set
                            // up.
                            loadNativeAd();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a main view lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar's up button, which closes this screen; any other
        // item falls through to the default handling.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
