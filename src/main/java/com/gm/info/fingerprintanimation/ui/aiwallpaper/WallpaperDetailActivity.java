/*
 * Shows one wallpaper full screen. The WallpaperItem passed in the intent is drawn twice: its
 * thumbnail as a transformed background, and the full-size image derived from it as a preview,
 * while a loading animation plays and the controls stay hidden. onCreate checks and binds nine
 * required views, wires each button to the shared WallpaperDetailClickListener under its own code,
 * sets the favorite icon from FavoritesManager and loads a banner. toggleButtons reads the bottom
 * panel's alpha to decide whether to fade all overlay controls out or in, using the alpha helpers
 * at the end of the class. It relies on binding, which onCreate sets.
 */
package com.gm.info.fingerprintanimation.ui.aiwallpaper;

import binding.WallpaperDetailViews;

import app.ads2.BaseAdActivity;

import app.wallpaper.ui.FadeInAnimatorListener;
import app.wallpaper.ui.ImageLoadListener;
import app.wallpaper.ui.NoOpAnimatorListener;
import app.wallpaper.ui.WallpaperDetailClickListener;
import app.wallpaper.ui.WallpaperTouchListener;
import app.wallpaper.ui.WallpaperItem;

import transform.ImageTransformation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import com.gm.info.fingerprintanimation.R;

import views.ViewFinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.profile.holder.ProfileHolder;

import app.common.FavoritesManager;

import app.utils.AppUtils;

import app.prefs.AppPreferences;

public class WallpaperDetailActivity extends BaseAdActivity {
    public static final int startIndex = Integer.parseInt("0");
    /**
     * Obtained in onCreate through AppPreferences.getInstance, once the content view is set.
     */
    public AppPreferences prefs;
    /**
     * Holds the nine views verified in onCreate; it stays null if any lookup fails, because
     * onCreate throws before assigning it.
     */
    public WallpaperDetailViews binding;
    public boolean imageLoaded;
    /**
     * True when FavoritesManager already lists this wallpaper's thumbnail URL; decides which
     * favorite icon onCreate shows.
     */
    public boolean isFavorite;
    public int currentIndex;
    /**
     * Item passed in the intent under wallpaperSelected; its thumbUrl feeds both image loads and
     * the favorite lookup.
     */
    public WallpaperItem wallpaper;
    public BottomSheetDialog optionsDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that the root can be checked view by view before it becomes
        // the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_wallpaper_detail, null, false);
        // missingId always holds the id of the lookup about to run, so the exception at the end
        // names the first absent view; for example, if closeButton is missing, the nested checks
        // stop there and the message names closeButton.
        int missingId = R.id.bottomPanel;
        ConstraintLayout bottomPanel = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.bottomPanel);
        if (bottomPanel != null) {
            missingId = R.id.favoriteButton;
            ImageView favoriteButton = (ImageView) ViewFinder.findChildViewById(root, R.id.favoriteButton);
            if (favoriteButton != null) {
                missingId = R.id.backgroundImage;
                ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(root, R.id.backgroundImage);
                if (backgroundImage != null) {
                    missingId = R.id.previewImage;
                    ImageView previewImage = (ImageView) ViewFinder.findChildViewById(root, R.id.previewImage);
                    if (previewImage != null) {
                        missingId = R.id.closeButton;
                        ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, R.id.closeButton);
                        if (closeButton != null) {
                            missingId = R.id.toggleButton;
                            ImageView toggleButton = (ImageView) ViewFinder.findChildViewById(root, R.id.toggleButton);
                            if (toggleButton != null) {
                                missingId = R.id.loadingAnimation;
                                LottieAnimationView loadingAnimation = (LottieAnimationView) ViewFinder.findChildViewById(root, R.id.loadingAnimation);
                                if (loadingAnimation != null) {
                                    missingId = R.id.profile_layout;
                                    View profileLayout = ViewFinder.findChildViewById(root, R.id.profile_layout);
                                    if (profileLayout != null) {
                                        // The profile layout is bound as soon as it is found but
                                        // is not stored in the binding; toggleButtons looks it up
                                        // again by id.
                                        ProfileHolder.bind(profileLayout);
                                        missingId = R.id.applyButton;
                                        TextView applyButton = (TextView) ViewFinder.findChildViewById(root, R.id.applyButton);
                                        if (applyButton != null) {
                                            missingId = R.id.downloadButton;
                                            TextView downloadButton = (TextView) ViewFinder.findChildViewById(root, R.id.downloadButton);
                                            if (downloadButton != null) {
                                                // All lookups succeeded; the root must be a
                                                // RelativeLayout, and any other root type would
                                                // throw ClassCastException here.
                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                WallpaperDetailViews views = new WallpaperDetailViews();
                                                views.bottomPanel = bottomPanel;
                                                views.favoriteButton = favoriteButton;
                                                views.backgroundImage = backgroundImage;
                                                views.previewImage = previewImage;
                                                views.closeButton = closeButton;
                                                views.toggleButton = toggleButton;
                                                views.loadingAnimation = loadingAnimation;
                                                views.applyButton = applyButton;
                                                views.downloadButton = downloadButton;
                                                binding = views;
                                                // The content view is set only after every required
                                                // view is confirmed, so a layout missing one of them
                                                // never reaches the screen.
                                                setContentView(rootLayout);
                                                // After preferences are fetched, the loading
                                                // animation is shown and the panel, close, toggle
                                                // and favorite controls are set to GONE; nothing in
                                                // this method makes them visible again.
                                                prefs = AppPreferences.getInstance(this);
                                                ((LottieAnimationView) binding.loadingAnimation).setVisibility(View.VISIBLE);
                                                ((ConstraintLayout) binding.bottomPanel).setVisibility(View.GONE);
                                                ((ImageView) binding.closeButton).setVisibility(View.GONE);
                                                ((ImageView) binding.toggleButton).setVisibility(View.GONE);
                                                ((ImageView) binding.favoriteButton).setVisibility(View.GONE);
                                                // The caller must put a WallpaperItem under this
                                                // key; without it the cast yields null and the next
                                                // line throws NullPointerException.
                                                wallpaper = (WallpaperItem) getIntent().getSerializableExtra("wallpaperSelected");
                                                // The background gets the raw thumbnail URL passed
                                                // through ImageTransformation.
                                                Glide.with(this).load(wallpaper.thumbUrl).transform(new ImageTransformation()).into((ImageView) binding.backgroundImage);
                                                // The preview loads the URL AppUtils.getFullUrl
                                                // derives from the same thumbnail, and
                                                // ImageLoadListener with code 0 receives the result.
                                                // Below, one listener class serves every button,
                                                // told apart by code: download 0, close 1, apply 2,
                                                // favorite 3, and toggle 4 further down.
                                                Glide.with(this).load(AppUtils.getFullUrl(wallpaper.thumbUrl)).listener(new ImageLoadListener(this, 0))
                                                        .into((ImageView) binding.previewImage);
                                                ((TextView) binding.downloadButton).setOnClickListener(new WallpaperDetailClickListener(this, 0));
                                                ((ImageView) binding.closeButton).setOnClickListener(new WallpaperDetailClickListener(this, 1));
                                                ((TextView) binding.applyButton).setOnClickListener(new WallpaperDetailClickListener(this, 2));
                                                ((ImageView) binding.favoriteButton).setOnClickListener(new WallpaperDetailClickListener(this, 3));
                                                // Favorites are keyed by the thumbnail URL, the same
                                                // string loaded as background; the result picks the
                                                // on or off icon.
                                                isFavorite = new FavoritesManager(this, 0).isFavorite(wallpaper.thumbUrl);
                                                if (isFavorite)
                                                    ((ImageView) binding.favoriteButton).setImageResource(R.mipmap.ic_favorite_on);
                                                else ((ImageView) binding.favoriteButton).setImageResource(R.mipmap.ic_favorite_off);

                                                // The banner container is looked up outside the
                                                // checked views, so its presence is not verified
                                                // before loadAdmobBanner receives it.
                                                FrameLayout container = findViewById(R.id.bannerContainer);
                                                loadAdmobBanner(container);
                                                ((ImageView) binding.toggleButton).setOnClickListener(new WallpaperDetailClickListener(this, 4));
                                                ((ImageView) binding.previewImage).setOnTouchListener(new WallpaperTouchListener(this, 0));
                                                // Normal exit; falling out of any nested check
                                                // reaches the throw below instead.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    // Hides the overlay controls when they are visible, shows them otherwise.
    public static void toggleButtons(WallpaperDetailActivity activity) {
        // An alpha of exactly 1.0 means the controls are fully shown, so they fade out; any other
        // alpha, including one caught mid-fade, leads to a fade in. After a completed fade out the
        // alpha is 0.0, so the next call takes the else branch.
        if (((ConstraintLayout) activity.binding.bottomPanel).getAlpha() == Float.parseFloat("1.0")) {
            ((ImageView) activity.binding.toggleButton).setImageResource(R.mipmap.ic_controls_hidden);
            ((ImageView) activity.binding.toggleButton).setAlpha(Float.parseFloat("0.3"));
            // The toggle stays on screen, dimmed to 0.3 alpha with the hidden icon, while the four
            // overlay views fade out.
            activity.setAnimeFadeOutButton((ImageView) activity.binding.closeButton);
            activity.setAnimeFadeOutButton((ImageView) activity.binding.favoriteButton);
            activity.setAnimeFadeOutButton((ConstraintLayout) activity.binding.bottomPanel);
            // The profile layout is not in the binding, so it is fetched by id on each call.
            activity.setAnimeFadeOutButton(activity.findViewById(R.id.profile_layout));
        } else {
            ((ImageView) activity.binding.toggleButton).setImageResource(R.mipmap.ic_controls_shown);
            ((ImageView) activity.binding.toggleButton).setAlpha(Float.parseFloat("1.0"));
            // Showing restores the toggle to full alpha and fades the same four views back in.
            activity.setAnimeFadeINButton((ImageView) activity.binding.closeButton);
            activity.setAnimeFadeINButton((ImageView) activity.binding.favoriteButton);
            activity.setAnimeFadeINButton((ConstraintLayout) activity.binding.bottomPanel);
            activity.setAnimeFadeINButton(activity.findViewById(R.id.profile_layout));
        }
    }

    /**
     * Animates alpha from 0 to 1 over 400 ms, always starting from fully transparent whatever the
     * current alpha, and attaches FadeInAnimatorListener with code 1.
     */
    public void setAnimeFadeINButton(View view) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        alphaAnimator.setDuration(400L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator);
        animatorSet.addListener(new FadeInAnimatorListener(this, 1));
        animatorSet.start();
    }

    /**
     * Animates alpha from 1 to 0 over 300 ms, shorter than the fade in; this method itself changes
     * only alpha, not visibility.
     */
    public void setAnimeFadeOutButton(View view) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f});
        alphaAnimator.setDuration(300L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator);
        animatorSet.addListener(new NoOpAnimatorListener());
        animatorSet.start();
    }

    /**
     * Same 1 to 0 fade as setAnimeFadeOutButton but over 400 ms, with FadeInAnimatorListener code
     * 0 attached.
     */
    public void setAlphaAnimation(View view) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f});
        alphaAnimator.setDuration(400L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator);
        animatorSet.addListener(new FadeInAnimatorListener(this, 0));
        animatorSet.start();
    }
}
