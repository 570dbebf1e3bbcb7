/*
 * Shows a scaled preview of a wallpaper with its fingerprint animation placed over it. onCreate
 * inflates the layout, checks that every required view exists, and wraps the kept ones in
 * PreviewViews. It then reads the WallpaperItem and the animation position and size from the
 * intent extras and maps them from full-screen pixels onto a card 1/1.7 the screen's size.
 * saveThemeFiles records where the wallpaper and animation files sit in the theme directory, so it
 * relies on wallPaper having been set by onCreate. The native ad is requested last, after layout
 * and listeners are in place.
 */
package com.gm.info.fingerprintanimation.ui.theme;

import app.ads2.BaseAdActivity;

import app.wallpaper.ui.WallpaperItem;

import app.theme.ui.PreviewClickListener;

import app.preview.PreviewViews;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.text.DateFormat;

import views.ViewFinder;

import app.profile.holder.ProfileHolder;

import app.prefs.AppPreferences;

import app.utils.AppUtils;

/**
 * All fields are public and filled in onCreate; the 50 starting values of xPos and yPos are
 * overwritten there from the intent or from screen-size defaults.
 */
public class PreviewActivity extends BaseAdActivity {
    /**
     * Edge length of the animation in full-screen pixels, from the "gifSize" extra with 150 as
     * default; onCreate shrinks it to the card's scale.
     */
    public int gifSize;
    public AppPreferences prefs;
    public WallpaperItem wallPaper;
    public int xPos = 50;
    /**
     * Vertical position in full-screen pixels that sets the animation container's bottom margin
     * inside the scaled card.
     */
    public int yPos = 50;
    /**
     * Set to null in onDestroy, so nothing may read it after the activity is destroyed.
     */
    public PreviewViews binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so the root itself can go to setContentView once every child
        // has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_preview, null, false);
        // Native ad layout and its required children
        View adLayout = ViewFinder.findChildViewById(view, R.id.native_ad_layout);
        // Each lookup that returns null throws a NullPointerException naming the missing resource,
        // so a layout lacking any listed ID fails here at creation; several views are only checked
        // and never kept.
        if (adLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.native_ad_layout)));
        }
        if ((TextView) ViewFinder.findChildViewById(adLayout, R.id.ad_notification_view) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.ad_notification_view)));
        }
        LinearLayout adRoot = (LinearLayout) adLayout;
        if ((ConstraintLayout) ViewFinder.findChildViewById(adLayout, R.id.background) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.background)));
        }
        if ((ConstraintLayout) ViewFinder.findChildViewById(adLayout, R.id.content) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.content)));
        }
        if ((AppCompatButton) ViewFinder.findChildViewById(adLayout, R.id.cta) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.cta)));
        }
        if ((FrameLayout) ViewFinder.findChildViewById(adLayout, R.id.fl_native) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.fl_native)));
        }
        if ((LinearLayout) ViewFinder.findChildViewById(adLayout, R.id.headline) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.headline)));
        }
        if ((ImageView) ViewFinder.findChildViewById(adLayout, R.id.icon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.icon)));
        }
        if ((LinearLayout) ViewFinder.findChildViewById(adLayout, R.id.linear_native) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.linear_native)));
        }
        if ((TemplateView) ViewFinder.findChildViewById(adLayout, R.id.my_template) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.my_template)));
        }
        if ((TextView) ViewFinder.findChildViewById(adLayout, R.id.primary) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.primary)));
        }
        if ((RatingBar) ViewFinder.findChildViewById(adLayout, R.id.rating_bar) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.rating_bar)));
        }
        if ((LinearLayout) ViewFinder.findChildViewById(adLayout, R.id.row_two) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.row_two)));
        }
        if ((TextView) ViewFinder.findChildViewById(adLayout, R.id.secondary) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.secondary)));
        }
        if ((ShimmerFrameLayout) ViewFinder.findChildViewById(adLayout, R.id.shimmer_native) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(adLayout.getResources().getResourceName(R.id.shimmer_native)));
        }
        // Views of the preview layout itself
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.appbar) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appbar)));
        }
        if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.back_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_layout)));
        }
        // The inflated root is cast to ConstraintLayout; it becomes both the content view and the
        // root of the binding.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
        }
        ImageView gifView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView2);
        if (gifView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView2)));
        }
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView7) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView7)));
        }
        ShapeableImageView wallpaperView = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.previewImage);
        if (wallpaperView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.previewImage)));
        }
        ConstraintLayout gifContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.gif_container);
        if (gifContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gif_container)));
        }
        CardView previewCard = (CardView) ViewFinder.findChildViewById(view, R.id.preview_card);
        if (previewCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.preview_card)));
        }
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loadingAnimation);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingAnimation)));
        }
        View spacerView = ViewFinder.findChildViewById(view, R.id.rl_banner);
        if (spacerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rl_banner)));
        }
        // The rl_banner view is handed to ProfileHolder.bind right after its check and is not
        // stored in the binding.
        ProfileHolder.bind(spacerView);
        TextView actionText = (TextView) ViewFinder.findChildViewById(view, R.id.setWallpaperText);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.setWallpaperText)));
        }
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_clock) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_clock)));
        }
        TextView dateText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_date)));
        }
        // The binding keeps only the views used below, in the order the PreviewViews constructor
        // takes them.
        this.binding = new PreviewViews(rootLayout, iconView, gifView, wallpaperView, gifContainer, previewCard, progressBar, actionText, dateText);
        setContentView(rootLayout);
        this.prefs = AppPreferences.getInstance(this);
        // The application-wide rating flag is set every time a preview opens.
        FingerPrintApplication.isRatingPending = true;
        // Without a "wallPaper" extra this field is null, and the animation load below, which runs
        // on every path, throws.
        this.wallPaper = (WallpaperItem) getIntent().getSerializableExtra("wallPaper");
        // Missing extras fall back to screen measurements: xPos to the screen height, yPos to the
        // screen width, and gifSize to 150.
        this.xPos = getIntent().getIntExtra("xPos", AppUtils.getScreenHeight(this));
        this.yPos = getIntent().getIntExtra("yPos", AppUtils.getScreenWidth(this));
        this.gifSize = getIntent().getIntExtra("gifSize", 150);
        Log.e("PreviewActivity", "xPos:" + this.xPos);
        Log.e("PreviewActivity", "yPos:" + this.yPos);
        ((ImageView) this.binding.iconView).setOnClickListener(new PreviewClickListener(this, 0));
        // Each getInstance call comes before a static AppPreferences read, and its return value is
        // unused.
        AppPreferences.getInstance(this);
        // When a gallery image was chosen, its stored path replaces wallPaper.thumbUrl as the
        // background; the animation always comes from wallPaper.animationUrl.
        if (AppPreferences.preferences.getBoolean("SELECTED_IMAGE_FROM_GALLERY_STATUS", false)) {
            RequestManager requestManager = Glide.with(this);
            AppPreferences.getInstance(this);
            requestManager.load(AppPreferences.getString("SELECTED_IMAGE_FROM_GALLERY")).into((ShapeableImageView) this.binding.wallpaperView);
        } else {
            Glide.with(this).load(this.wallPaper.thumbUrl).into((ShapeableImageView) this.binding.wallpaperView);
        }
        Glide.with(this).load(this.wallPaper.animationUrl).into((ImageView) this.binding.gifView);
        ((CardView) this.binding.previewCard).getLayoutParams().height = (int) (AppUtils.getScreenHeight(this) / 1.7d);
        ((CardView) this.binding.previewCard).getLayoutParams().width = (int) (AppUtils.getScreenWidth(this) / 1.7d);
        // The card is 1/1.7 of the screen in each direction, e.g. 1176 pixels tall on a 2000-pixel
        // screen, and the container's bottom margin maps yPos into that card.
        ConstraintLayout.LayoutParams gifParams = (ConstraintLayout.LayoutParams) ((ConstraintLayout) this.binding.gifContainer).getLayoutParams();
        // Half the screen height minus yPos's share of the card height: with height 2000 and yPos
        // 1000, 1000 - 0.5 * 1176.5 gives about 411.
        int bottomMargin = (int) (AppUtils.getScreenHeight(this) / 2 - (float) this.yPos / AppUtils.getScreenHeight(this) * (float) (AppUtils.getScreenHeight(this) / 1.7d));
        // Large yPos values make the result negative, e.g. yPos 1900 gives about -117, and a fixed
        // 10-pixel margin is used instead.
        if (bottomMargin < 0) {
            bottomMargin = 10;
        }
        // The changed params are passed back through setLayoutParams on the next line so the
        // container lays out again with the new margin.
        gifParams.bottomMargin = bottomMargin;
        Log.e("PreviewActivity", "bottomMarging:" + gifParams.bottomMargin);
        ((ConstraintLayout) this.binding.gifContainer).setLayoutParams(gifParams);
        // The container stays square: width and height both scale gifSize by the card's ratio to
        // the screen width, e.g. gifSize 150, screen width 1700 and card width 1000 give 150 /
        // 1700 * 10 * 100, about 88 pixels.
        float cardScale = ((CardView) this.binding.previewCard).getLayoutParams().width / 100;
        ((ConstraintLayout) this.binding.gifContainer).getLayoutParams().width = (int) ((float) this.gifSize / AppUtils.getScreenWidth(this) * cardScale * 100.0f);
        float cardScaleForHeight = ((CardView) this.binding.previewCard).getLayoutParams().width / 100;
        ((ConstraintLayout) this.binding.gifContainer).getLayoutParams().height = (int) ((float) this.gifSize / AppUtils.getScreenWidth(this) * cardScaleForHeight * 100.0f);
        // These debug logs repeat the size calculation and do not change the layout.
        Log.d("hyhy", this.gifSize + "  :  " + ((float) this.gifSize / AppUtils.getScreenWidth(this) * 100.0f));
        Log.d("hyhy", this.gifSize + "  :  " + (((CardView) this.binding.previewCard).getLayoutParams().width / 100.0f));
        float cardScaleForLog = ((CardView) this.binding.previewCard).getLayoutParams().width / 100;
        Log.d("hyhy", this.gifSize + "  :  " + ((float) this.gifSize / AppUtils.getScreenWidth(this) * cardScaleForLog * 100.0f));
        ((TextView) this.binding.actionButton).setOnClickListener(new PreviewClickListener(this, 1));
        ((TextView) this.binding.dateText).setText("" + DateFormat.getDateInstance().format(Long.valueOf(System.currentTimeMillis())));
        // The ad request comes after the content view, images and listeners are set up.
        loadNativeAd();
    }

    /**
     * Only stores paths and writes no files: each name is taken from the thumbnail or animation
     * URL inside the theme directory, and the one wallpaper path is saved under both the home and
     * the lock screen keys.
     */
    public final void saveThemeFiles() {
        File wallpaperFile = new File(AppUtils.getThemeDirectory(this), AppUtils.getFileName(this.wallPaper.thumbUrl));
        File gifFile = new File(AppUtils.getThemeDirectory(this), AppUtils.getFileName(this.wallPaper.animationUrl));
        AppPreferences.putString("KEY_THEME_WALL_HOME", wallpaperFile.getAbsolutePath());
        AppPreferences.putString("KEY_THEME_WALL_LOCK", wallpaperFile.getAbsolutePath());
        AppPreferences.putString("KEY_THEME_GIF", gifFile.getAbsolutePath());
    }

    @Override
    public final void onDestroy() {
        // The binding is dropped after the superclass call; isInterstitialShown is reset both here
        // and in onResume, so the flag is false whenever this screen returns to the foreground or
        // closes.
        super.onDestroy();
        this.binding = null;
        FingerPrintApplication.isInterstitialShown = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FingerPrintApplication.isInterstitialShown = false;
    }
}
