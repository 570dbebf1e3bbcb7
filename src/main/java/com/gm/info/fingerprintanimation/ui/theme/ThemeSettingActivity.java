/*
 * Lets the user size and position a fingerprint animation over a wallpaper with two seek bars,
 * behind a loading dialog that shows a progress count and a medium-rectangle banner. onCreate
 * binds the views into SettingsBinding, reads the WallpaperItem and position from the intent, and
 * opens the non-cancelable dialog at progress 10. It then starts the banner chain: AdMob when its
 * unit ID is set, Ad Manager otherwise, and no ad when there is no network or no ID. Both no-ad
 * paths report progress 70, and updateProgress schedules the next step one second after 70.
 * copyWallpaper copies a file into the theme directory.
 */
package com.gm.info.fingerprintanimation.ui.theme;

import app.settings.SettingsBinding;

import app.wallpaper.ui.WallpaperItem;

import app.theme.ui.ThemeClickListener;
import app.theme.ui.ThemeAdListener;
import app.theme.ui.NoOpClickListener;
import app.theme.ui.ThemeSizeSeekListener;
import app.theme.ui.ThemeLoadListener;
import app.theme.ui.ThemeProgressRunnable;


import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.prefs.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;

import app.ads2.BaseAdActivity;

import views.ViewFinder;

import app.utils.AppUtils;

/**
 * Fields are set in onCreate, and the dialog-related ones are cleared in onDestroy; updateProgress
 * checks isFinishing and a null progress bar before touching them.
 */
public class ThemeSettingActivity extends BaseAdActivity {
    /**
     * Zero, used as the default for the "position" extra and as the dialog's x and y offsets.
     */
    public static final int DEFAULT_VALUE = 0;
    public SettingsBinding binding;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Created and shown in onCreate and dismissed in onDestroy; the ad container, shimmer,
     * progress bar, title, placeholder and progress text fields are views found inside it.
     */
    public Dialog loadingDialog;
    public ProgressBar progressBar;
    public TextView dialogTitle;
    public View adPlaceholder;
    public TextView progressText;

    public int counter;
    /**
     * Read from the "position" extra, 0 when absent.
     */
    public int position;
    public WallpaperItem wallPaper;

    /**
     * Writes the full contents of source into a file called name in the theme directory, creating
     * the directory when absent; an existing file of that name is overwritten. If mkdirs fails
     * nothing is written, and any read or write exception is printed and swallowed, so callers get
     * no signal of failure.
     */
    public static void copyWallpaper(ThemeSettingActivity activity, File source, String name) {
        // getClass() throws a NullPointerException when activity is null, before any file work
        // starts.
        activity.getClass();
        File themeDir = AppUtils.getThemeDirectory(activity);
        // True when the directory already exists or mkdirs has just created it.
        if (!themeDir.exists() ? themeDir.mkdirs() : true) {
            File target = new File(themeDir, name);
            target.getAbsolutePath();
            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream fileOutputStream = new FileOutputStream(target)) {
                fileOutputStream.write(AppUtils.readBytes(source));
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; a missing required child throws a NullPointerException naming
        // its resource.
        View view = getLayoutInflater().inflate(R.layout.activity_theme_setting, null, false);
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_editor) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cl_editor)));
        }
        ConstraintLayout overlayLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.cl_controls);
        if (overlayLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cl_controls)));
        }
        ImageView gifImage = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
        if (gifImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
        }
        ImageView actionImage = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView3);
        if (actionImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView3)));
        }
        ImageView wallpaperImage = (ImageView) ViewFinder.findChildViewById(view, R.id.previewImage);
        if (wallpaperImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previewImage)));
        }
        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.loadingAnimation);
        if (loadingAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingAnimation)));
        }
        SeekBar positionSeekBar = (SeekBar) ViewFinder.findChildViewById(view, R.id.seekbar_position);
        if (positionSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.seekbar_position)));
        }
        SeekBar sizeSeekBar = (SeekBar) ViewFinder.findChildViewById(view, R.id.seekbar_size);
        if (sizeSeekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.seekbar_size)));
        }
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_size_label) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_size_label)));
        }
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_position_label) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_position_label)));
        }
        TextView applyButton = (TextView) ViewFinder.findChildViewById(view, R.id.setWallpaperText);
        if (applyButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.setWallpaperText)));
        }
        TextView previewButton = (TextView) ViewFinder.findChildViewById(view, R.id.tv_preview);
        if (previewButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_preview)));
        }
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // The binding is filled field by field: the view with ID imageView becomes previewImage,
        // and the one with ID previewImage becomes wallpaperImage.
        SettingsBinding settingsBinding = new SettingsBinding();
        settingsBinding.overlay = overlayLayout;
        settingsBinding.previewImage = gifImage;
        settingsBinding.actionImage = actionImage;
        settingsBinding.wallpaperImage = wallpaperImage;
        settingsBinding.loadingAnimation = loadingAnimation;
        settingsBinding.positionSeekBar = positionSeekBar;
        settingsBinding.sizeSeekBar = sizeSeekBar;
        settingsBinding.applyButton = applyButton;
        settingsBinding.previewButton = previewButton;
        this.binding = settingsBinding;
        setContentView(rootLayout);
        // Without a "wallPaper" extra this field is null and the thumbnail load below throws.
        this.wallPaper = (WallpaperItem) getIntent().getSerializableExtra("wallPaper");
        // Falls back to DEFAULT_VALUE. Next, the size bar starts at the animation view's layout
        // width, capped at 500. The position bar's max and start are both half the screen height,
        // e.g. 1000 of 1000 on a 2000-pixel screen, so it begins at the top of its range.
        this.position = getIntent().getIntExtra("position", DEFAULT_VALUE);
        // The max is set first, so the progress is not clamped to the default max of 100.
        ((SeekBar) this.binding.sizeSeekBar).setMax(500);
        ((SeekBar) this.binding.sizeSeekBar).setProgress(((ImageView) this.binding.previewImage).getLayoutParams().width);
        ((SeekBar) this.binding.positionSeekBar).setMax(AppUtils.getScreenHeight(this) / 2);
        ((SeekBar) this.binding.positionSeekBar).setProgress(AppUtils.getScreenHeight(this) / 2);
        // The dialog is centered with zero offsets and shown before its window is given full
        // width, wrap-content height and a transparent background.
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.dialog_loading);
        WindowManager.LayoutParams attributes = this.loadingDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.x = DEFAULT_VALUE;
        attributes.y = DEFAULT_VALUE;
        this.loadingDialog.show();
        this.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title text is set but hidden, while the bottom layout holding the progress bar and
        // ad area is made visible.
        this.dialogTitle = (TextView) this.loadingDialog.findViewById(R.id.titleTextView);
        this.dialogTitle.setText(R.string.default_loading_text);
        this.dialogTitle.setVisibility(View.GONE);
        this.loadingDialog.findViewById(R.id.bottomLayout).setVisibility(View.VISIBLE);
        this.progressBar = (ProgressBar) this.loadingDialog.findViewById(R.id.progressBar);
        this.adPlaceholder = this.loadingDialog.findViewById(R.id.adPlaceholderText);
        this.progressText = (TextView) this.loadingDialog.findViewById(R.id.progressTextView);
        this.loadingDialog.findViewById(R.id.closeImg).setOnClickListener(new ThemeClickListener(this, 0));
        this.shimmerLayout = (ShimmerFrameLayout) this.loadingDialog.findViewById(R.id.shimmer_view_container);
        // Progress starts at 10; the posted ThemeProgressRunnable runs on this thread's looper
        // after onCreate returns.
        updateProgress(10);
        new Handler().post(new ThemeProgressRunnable(this, 0));
        // Finding the ad container and starting the banner chain are wrapped together, so a
        // failure is printed and the rest of onCreate still runs.
        try {
            this.adContainer = (FrameLayout) this.loadingDialog.findViewById(R.id.adContainer);
            this.adContainer.setVisibility(View.VISIBLE);
            this.adContainer.removeAllViews();
            loadAdMobBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dialogTitle.setOnClickListener(new ThemeClickListener(this, 1));
        Dialog dialog = this.loadingDialog;
        // setCancelable(false) keeps back presses and outside touches from closing the dialog.
        if (dialog != null) {
            dialog.setCancelable(false);
            this.loadingDialog.show();
        }
        ((ImageView) this.binding.previewImage).setVisibility(View.INVISIBLE);
        ((ConstraintLayout) this.binding.overlay).setVisibility(View.GONE);
        ((LottieAnimationView) this.binding.loadingAnimation).setVisibility(View.VISIBLE);
        ((ImageView) this.binding.wallpaperImage).setOnClickListener(new ThemeClickListener(this, 2));
        ((ConstraintLayout) this.binding.overlay).setOnClickListener(new NoOpClickListener());
        ((ImageView) this.binding.actionImage).setOnClickListener(new ThemeClickListener(this, 3));
        // While this load runs, the animation view is hidden, the controls overlay is gone and the
        // Lottie spinner shows; the overlay's no-op listener makes it clickable so taps on it are
        // consumed. The wallpaper comes from the local file for thumbUrl with a cross-fade, and
        // ThemeLoadListener is attached to the load.
        Glide.with(this).load(AppUtils.getLocalFile(this.wallPaper.thumbUrl)).transition(DrawableTransitionOptions.withCrossFade()).listener(new ThemeLoadListener(this, 2)).into((ImageView) this.binding.wallpaperImage);
        ((TextView) this.binding.previewButton).setOnClickListener(new ThemeClickListener(this, 4));
        ((TextView) this.binding.applyButton).setOnClickListener(new ThemeClickListener(this, 5));
        ((SeekBar) this.binding.sizeSeekBar).setOnSeekBarChangeListener(new ThemeSizeSeekListener(this, 0));
        ((SeekBar) this.binding.positionSeekBar).setOnSeekBarChangeListener(new ThemeSizeSeekListener(this, 1));
        // themeOpenCount is shared across the app and counts opens of this screen; the rating flag
        // is set from the second open on, e.g. a count of 1 leaves it and 2 sets it.
        int openCount = FingerPrintApplication.themeOpenCount + 1;
        FingerPrintApplication.themeOpenCount = openCount;
        if (openCount >= 2) {
            FingerPrintApplication.isRatingPending = true;
        }
    }

    @Override
    public final void onDestroy() {
        // The interstitial flag is reset here and in onResume; the dialog is dismissed before it
        // and its views are dropped.
        super.onDestroy();
        FingerPrintApplication.isInterstitialShown = false;
        this.adContainer = null;
        this.shimmerLayout = null;
        // A dialog still showing would leak its window with the activity.
        this.loadingDialog.dismiss();
        this.loadingDialog = null;
        this.progressBar = null;
        this.dialogTitle = null;
        this.progressText = null;
        this.wallPaper = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FingerPrintApplication.isInterstitialShown = false;
    }

    public final void loadAdManagerBanner() {
        // Does nothing once the activity is finishing.
        if (this.isFinishing()) {
            return;
        }
        AppPreferences.getInstance(this);
        // An empty or missing Ad Manager ID ends the chain with no ad: placeholder, shimmer and
        // container are hidden and progress jumps to 70, which schedules the next step.
        String bannerAdId = AppPreferences.getString("am_rect_banner");
        if (TextUtils.isEmpty(bannerAdId)) {
            try {
                adPlaceholder.setVisibility(View.INVISIBLE);
                adContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            shimmerLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            try {
                loadingDialog.findViewById(R.id.adPlaceholderText).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateProgress(70);
            return;
        }
        // The new medium-rectangle view replaces whatever the container held. The container stays
        // GONE with the shimmer showing while the request runs, and ThemeAdListener receives 1 and
        // the view.
        AdManagerAdView adView = new AdManagerAdView(this);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(bannerAdId);
        shimmerLayout.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(new ThemeAdListener(this, 1, adView));
        adView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * Updates the dialog's bar and number; after onDestroy progressBar is null and only the 70
     * check can run. progressText is assumed set whenever progressBar is, since both come from the
     * dialog in onCreate. Only exactly 70 posts ThemeProgressRunnable with 1 a second later; e.g.
     * 10 just updates the bar.
     */
    public final void updateProgress(int progress) {
        if (isFinishing()) {
            return;
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(progress);
            this.progressText.setText("" + progress);
        }
        if (progress == 70) {
            new Handler().postDelayed(new ThemeProgressRunnable(this, 1), 1000L);
        }
    }

    /**
     * AdMob is tried first. Without a network the ad area is hidden and progress jumps to 70; with
     * a network but no AdMob unit ID, loading passes to loadAdManagerBanner.
     */
    public final void loadAdMobBanner() {
        if (!AppUtils.isNetworkAvailable(this)) {
            adPlaceholder.setVisibility(View.INVISIBLE);
            shimmerLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            updateProgress(70);
            return;
        }
        BaseAdView adView = new AdView(this);
        AppPreferences.getInstance(this);
        String bannerAdId = AppPreferences.getString("admob_rect_banner_id");
        if (TextUtils.isEmpty(bannerAdId)) {
            loadAdManagerBanner();
            return;
        }
        // Same steps as the Ad Manager path, except that ThemeAdListener receives 0 instead of 1.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(bannerAdId);
        shimmerLayout.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.GONE);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(new ThemeAdListener(this, 0, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
