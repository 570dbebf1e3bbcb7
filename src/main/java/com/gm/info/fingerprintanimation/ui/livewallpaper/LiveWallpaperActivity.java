/*
 * Previews a video wallpaper before it is applied. onCreate binds the layout's views into a
 * LiveWallpaperViews holder, takes the WallpaperItem from the intent and derives localPath from
 * the last segment of its animation URL, then calls startDownload. startDownload plays the file at
 * once if it already exists; otherwise it fills the ad panel with a medium-rectangle banner on
 * Wi-Fi and queues a download of the URL to localPath plus ".part" through the DownloadManagerImpl
 * held by DownloadService. playVideo plays localPath and stores it in preferences, and
 * onActivityResult stores it as the applied wallpaper when the picker result shows it was set. The
 * methods share localPath, downloaded, downloadManager and downloadTask, so wallpaperUrl,
 * localPath and views must be set before startDownload runs, and onDestroy clears them.
 */
package com.gm.info.fingerprintanimation.ui.livewallpaper;

import ads.AdsLayoutViews;

import app.ads2.BaseAdActivity;

import binding.LiveWallpaperViews;

import callbacks.DownloadCallback;

import app.common.FavoritesManager;

import app.dispatch.DispatchRunnable;

import app.profile.holder.ProfileHolder;

import layouts.ShimmerViews;

import listeners.AnimationEndListener;
import listeners.BannerAdListener;
import listeners.ClickListener;
import listeners.VideoPreparedListener;

import app.prefs.AppPreferences;

import app.utils.AppUtils;

import app.wallpaper.ui.ImageLoadListener;
import app.wallpaper.ui.NoOpAnimatorListener;
import app.wallpaper.ui.WallpaperItem;
import app.wallpaper.ui.WallpaperTouchListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.livewallpaper.service.LiveWallpaperService;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixuea.android.downloader.DownloadService;
import downloader.DownloadException;
import downloader.DownloadInfo;
import downloader.DownloadManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import views.ViewFinder;

public class LiveWallpaperActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAG = 0;
    public DownloadManagerImpl downloadManager;
    public DownloadInfo downloadTask;
    public boolean ready;
    public AdView admobBanner;
    public AdManagerAdView adManagerBanner;
    public String wallpaperUrl;
    /**
     * The live wallpaper that was active when onCreate ran, or null if none was. onActivityResult
     * compares it with the one active after the picker returns.
     */
    public WallpaperInfo wallpaperInfo;
    public WallpaperItem wallpaper;
    /**
     * Full path of the finished video: the wallpaper directory plus the file name taken from the
     * URL. While a download runs, the data goes to this path with ".part" appended.
     */
    public String localPath;
    /**
     * Set to true in startDownload only when the complete file already exists. While it is false,
     * cancelDownload and onDestroy remove the pending task and delete the partial file, and
     * onResume will not schedule a replay.
     */
    public boolean downloaded = false;
    public AppPreferences prefs;
    public RelativeLayout adContainer;
    public FrameLayout adFrame;
    public ShimmerFrameLayout rectShimmerLayout;
    public LiveWallpaperViews views;
    /**
     * Chosen in onCreate from AppUtils.isWifi and read in startDownload to decide between showing
     * a rect banner and hiding the ad panel.
     */
    public boolean adsEnabled = false;

    /**
     * The download button's alpha is the shown/hidden state. At exactly 1.0 the three controls
     * fade out and the hide button dims to 0.3. Any other value, including one in the middle of a
     * fade, takes the fade-in branch.
     */
    public static void toggleButtons(LiveWallpaperActivity activity) {
        if (((RelativeLayout) activity.views.buttonDownload).getAlpha() == 1.0f) {
            ((ImageView) activity.views.buttonHide).setImageResource(R.mipmap.ic_controls_hidden);
            ((ImageView) activity.views.buttonHide).setAlpha(0.3f);
            // Fade-outs take 300 ms and attach no end listener. The fade-ins below take 400 ms and
            // report their end to AnimationEndListener with code 0.
            activity.setAnimeFadeOutButton((ImageView) activity.views.buttonCancel);
            activity.setAnimeFadeOutButton((ImageView) activity.views.buttonFavorite);
            activity.setAnimeFadeOutButton((RelativeLayout) activity.views.buttonDownload);
        } else {
            ((ImageView) activity.views.buttonHide).setImageResource(R.mipmap.ic_controls_shown);
            ((ImageView) activity.views.buttonHide).setAlpha(1.0f);
            activity.setAnimeFadeINButton((ImageView) activity.views.buttonCancel);
            activity.setAnimeFadeINButton((ImageView) activity.views.buttonFavorite);
            activity.setAnimeFadeINButton((RelativeLayout) activity.views.buttonDownload);
        }
    }

    // Drops the pending download and its partial file, then starts over.
    public static void cancelDownload(LiveWallpaperActivity activity) {
        // When offline, the activity shows a toast and finishes, and the return skips the restart
        // at the end.
        try {
            if (AppUtils.isOnline(activity)) {
                // Only an unfinished task is dropped. A complete file (downloaded true) is left in
                // place, and with no manager there is nothing to remove.
                if (activity.downloadManager != null && !activity.downloaded) {
                    activity.downloadManager.remove(activity.downloadTask);
                    // This ".part" name matches the destination path that startDownload gives the
                    // download task.
                    File videoFile = new File(activity.localPath + ".part");
                    if (videoFile.exists()) {
                        videoFile.delete();
                    }
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
        } catch (Exception exception) {
            // An exception is only printed. Control still reaches startDownload below.
            exception.printStackTrace();
        }
        // Starts over with a new DownloadInfo. startDownload checks again whether the complete
        // file exists before queuing anything.
        activity.startDownload();
    }

    /**
     * Plays the local file at localPath and then settles which controls are visible. Any exception
     * is printed and the screen stays as it was.
     */
    public final void playVideo() {
        try {
            ((ImageView) this.views.buttonCancel).setVisibility(View.VISIBLE);
            ((FullScreenVideoView) this.views.videoView).setVisibility(View.VISIBLE);
            // localPath is a plain file path, not a URL with a scheme. Uri.parse turns it into a
            // Uri that VideoView reads from local storage.
            Uri uri = Uri.parse(this.localPath);
            ((FullScreenVideoView) this.views.videoView).setVideoURI(uri);
            ((FullScreenVideoView) this.views.videoView).requestFocus();
            ((FullScreenVideoView) this.views.videoView).setOnPreparedListener(new VideoPreparedListener(this));
            ((FullScreenVideoView) this.views.videoView).start();
            // commit() writes synchronously, so the temporary key is on disk before the user can
            // move on. The "VIDEOWALLPATH" key is written only in onActivityResult, once the
            // wallpaper is applied.
            AppPreferences.preferences.edit().putString("VIDEOWALLPATHETMP", this.localPath).commit();
            // If the ad panel is hidden, the controls appear at once and the cover image is
            // hidden. If it is still showing, the panel is hidden and the cover fades out over 400
            // ms, and the controls stay hidden here.
            if (!((RelativeLayout) this.views.layoutAds).isShown()) {
                ((RelativeLayout) this.views.buttonDownload).setVisibility(View.VISIBLE);
                ((ImageView) this.views.coverImage).setVisibility(View.GONE);
                ((RelativeLayout) this.views.layoutAds).setVisibility(View.GONE);
                ((RelativeLayout) this.views.layoutButtons).setVisibility(View.VISIBLE);
                ((ImageView) this.views.buttonFavorite).setVisibility(View.VISIBLE);
                ((ImageView) this.views.buttonHide).setVisibility(View.VISIBLE);
            }else {
                ((RelativeLayout) this.views.layoutAds).setVisibility(View.GONE);
                // setAlphaAnimation reports the end of this fade to AnimationEndListener with code
                // 1.
                setAlphaAnimation(((ImageView) this.views.coverImage));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Handles the result of any request, since requestCode is not checked. The outcome is only
     * whether localPath is saved as the applied wallpaper.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onDestroy nulls prefs and wallpaper, so a result that arrives after teardown is ignored.
        if (this.prefs == null || this.wallpaper == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            String videoPath = this.localPath;
            // Marks localPath as the applied video. The value comes from the field, which onCreate
            // set.
            AppPreferences.preferences.edit().putString("VIDEOWALLPATH", videoPath).commit();
            Toast.makeText(this, getString(R.string.wallpaper_applied), Toast.LENGTH_SHORT).show();
        } else if (resultCode == RESULT_CANCELED) {
            // WallpaperManager returns null here when no live wallpaper is active, and then
            // nothing is recorded.
            WallpaperInfo newWallpaper = WallpaperManager.getInstance(this).getWallpaperInfo();
            if (newWallpaper == null) {
                return;
            }
            if (this.wallpaperInfo != null) {
                this.wallpaperInfo.getComponent().getClassName();
            }
            // Records the path when no live wallpaper was captured at onCreate, or when the active
            // component changed and is now LiveWallpaperService. For example, going from another
            // live wallpaper to LiveWallpaperService records it, while LiveWallpaperService before
            // and after does not. When wallpaperInfo is null, any active live wallpaper counts.
            if (this.wallpaperInfo == null || (!this.wallpaperInfo.getComponent().getClassName().equals(newWallpaper.getComponent().getClassName()) && newWallpaper.getComponent().getClassName().equals(LiveWallpaperService.class.getCanonicalName()))) {
                final String videoPath = this.localPath;
                AppPreferences.preferences.edit().putString("VIDEOWALLPATH", videoPath).commit();
                Toast.makeText(this, getString(R.string.wallpaper_applied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Binds every required view first, then sets up the screen and starts the download. Any
     * missing view ends in a NullPointerException that names its resource ID.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout parameters come from setContentView below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_live_wallpaper, null, false);
        // id always holds the ID of the lookup in progress, so the throw at the end of the method
        // can name the view that was missing.
        int id = R.id.buttonCancel;
        ImageView btnCancel = (ImageView) ViewFinder.findChildViewById(rootView, R.id.buttonCancel);
        // Each lookup nests inside the previous one. A null result falls out of the nest to the
        // throw after this block, which uses the last id assigned.
        missingRootView: {
            if (btnCancel != null) {
                id = R.id.videoView;
                FullScreenVideoView videoView = (FullScreenVideoView) ViewFinder.findChildViewById(rootView, R.id.videoView);
                if (videoView != null) {
                    id = R.id.buttonApply;
                    // This ImageView comes from the buttonApply ID and is stored as the cover
                    // image that playVideo hides or fades out.
                    ImageView coverImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.buttonApply);
                    if (coverImage != null) {
                        id = R.id.favoriteButton;
                        ImageView btnFavorite = (ImageView) ViewFinder.findChildViewById(rootView, R.id.favoriteButton);
                        if (btnFavorite != null) {
                            id = R.id.backgroundImage;
                            // The view with the backgroundImage ID serves as the hide/show
                            // controls button that toggleButtons changes.
                            ImageView btnHide = (ImageView) ViewFinder.findChildViewById(rootView, R.id.backgroundImage);
                            if (btnHide != null) {
                                id = R.id.buttonDownload;
                                RelativeLayout btnDownload = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.buttonDownload);
                                if (btnDownload != null) {
                                    id = R.id.downloadPanel;
                                    // The ad panel views are looked up inside this subtree.
                                    // Failures there are reported through adsId, not id.
                                    View adsLayout = ViewFinder.findChildViewById(rootView, R.id.downloadPanel);
                                    if (adsLayout != null) {
                                        int adsId = R.id.titleTextView;
                                        TextView actionText = (TextView) ViewFinder.findChildViewById(adsLayout, R.id.titleTextView);
                                        // A failed lookup inside the ad panel leaves this block
                                        // and reaches the throw that names adsId.
                                        missingAdsView: {
                                            if (actionText != null) {
                                                adsId = R.id.doneText;
                                                TextView doneText = (TextView) ViewFinder.findChildViewById(adsLayout, R.id.doneText);
                                                if (doneText != null) {
                                                    adsId = R.id.closeImg;
                                                    ImageView closeImage = (ImageView) ViewFinder.findChildViewById(adsLayout, R.id.closeImg);
                                                    if (closeImage != null) {
                                                        adsId = R.id.shimmerFrame;
                                                        View shimmerFrame = ViewFinder.findChildViewById(adsLayout, R.id.shimmerFrame);
                                                        if (shimmerFrame != null) {
                                                            // frameId tracks lookups inside shimmerFrame. A
                                                            // failure there is reported by the throw just after
                                                            // this block.
                                                            int frameId = R.id.adContainer;
                                                            FrameLayout adContainerFrame = (FrameLayout) ViewFinder.findChildViewById(shimmerFrame, R.id.adContainer);
                                                            if (adContainerFrame != null) {
                                                                frameId = R.id.shimmerFrameInner;
                                                                // The inner LinearLayout is only checked for
                                                                // presence. No reference to it is kept.
                                                                if ((LinearLayout) ViewFinder.findChildViewById(shimmerFrame, R.id.shimmerFrameInner) != null) {
                                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(shimmerFrame, R.id.shimmer_view_container);
                                                                    if (shimmerLayout != null) {
                                                                        LinearLayout frameRoot = (LinearLayout) shimmerFrame;
                                                                        ShimmerViews shimmerViews = new ShimmerViews(adContainerFrame, shimmerLayout, 3, false);
                                                                        adsId = R.id.progressBar;
                                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(adsLayout, R.id.progressBar);
                                                                        if (progressBar != null) {
                                                                            adsId = R.id.bottomLayout;
                                                                            // bottomLayout is only checked for presence and is
                                                                            // not stored in the binding.
                                                                            if ((RelativeLayout) ViewFinder.findChildViewById(adsLayout, R.id.bottomLayout) != null) {
                                                                                adsId = R.id.progressLayout;
                                                                                RelativeLayout progressLayout = (RelativeLayout) ViewFinder.findChildViewById(adsLayout, R.id.progressLayout);
                                                                                if (progressLayout != null) {
                                                                                    adsId = R.id.progressTextView;
                                                                                    TextView progressText = (TextView) ViewFinder.findChildViewById(adsLayout, R.id.progressTextView);
                                                                                    if (progressText != null) {
                                                                                        adsId = R.id.adPlaceholderText;
                                                                                        View adPlaceholder = ViewFinder.findChildViewById(adsLayout, R.id.adPlaceholderText);
                                                                                        if (adPlaceholder != null) {
                                                                                            RelativeLayout adsRoot = (RelativeLayout) adsLayout;
                                                                                            // Groups the ad panel's views. startDownload and
                                                                                            // loadAdManagerBanner later read the shimmer and
                                                                                            // container views from this holder.
                                                                                            AdsLayoutViews adsViews = new AdsLayoutViews(actionText, doneText, closeImage, shimmerViews, progressBar, progressLayout, progressText, adPlaceholder);
                                                                                            id = R.id.rl_banner;
                                                                                            View bannerLayout = ViewFinder.findChildViewById(rootView, R.id.rl_banner);
                                                                                            if (bannerLayout != null) {
                                                                                                // The bottom banner area is passed to
                                                                                                // ProfileHolder.bind before the remaining root-level
                                                                                                // lookups.
                                                                                                ProfileHolder.bind(bannerLayout);
                                                                                                id = R.id.layoutAds;
                                                                                                RelativeLayout layoutAds = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layoutAds);
                                                                                                if (layoutAds != null) {
                                                                                                id = R.id.setWallpaperText;
                                                                                                TextView setWallpaperText = (TextView) ViewFinder.findChildViewById(rootView, R.id.setWallpaperText);
                                                                                                if (setWallpaperText != null) {
                                                                                                id = R.id.layoutButtons;
                                                                                                RelativeLayout buttonsLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.layoutButtons);
                                                                                                if (buttonsLayout != null) {
                                                                                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                                                LiveWallpaperViews viewBinding = new LiveWallpaperViews();
                                                                                                viewBinding.buttonCancel = btnCancel;
                                                                                                viewBinding.videoView = videoView;
                                                                                                viewBinding.coverImage = coverImage;
                                                                                                viewBinding.buttonFavorite = btnFavorite;
                                                                                                viewBinding.buttonHide = btnHide;
                                                                                                viewBinding.buttonDownload = btnDownload;
                                                                                                viewBinding.adsViews = adsViews;
                                                                                                viewBinding.layoutAds = layoutAds;
                                                                                                viewBinding.setWallpaperText = setWallpaperText;
                                                                                                viewBinding.layoutButtons = buttonsLayout;
                                                                                                // The holder is stored before setContentView, so
                                                                                                // every later method reads views through this.views.
                                                                                                this.views = viewBinding;
                                                                                                setContentView(rootLayout);
                                                                                                // The connectivity check runs after the content is
                                                                                                // set. Offline, the activity finishes and skips the
                                                                                                // download and ad setup.
                                                                                                if (!AppUtils.isOnline(this)) {
                                                                                                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                                                                                    finish();
                                                                                                    return;
                                                                                                }
                                                                                                ((RelativeLayout) this.views.buttonDownload).setVisibility(View.GONE);
                                                                                                ((ImageView) this.views.buttonCancel).setVisibility(View.GONE);
                                                                                                ((ImageView) this.views.buttonFavorite).setVisibility(View.GONE);
                                                                                                ((ImageView) this.views.buttonHide).setVisibility(View.GONE);
                                                                                                // Until this line, prefs is null, and
                                                                                                // onActivityResult returns early.
                                                                                                this.prefs = AppPreferences.getInstance(this);
                                                                                                ((FullScreenVideoView) this.views.videoView).setOnTouchListener(new WallpaperTouchListener(this, 1));
                                                                                                ((ImageView) this.views.buttonCancel).setOnClickListener(new ClickListener(this, 0));
                                                                                                ((ImageView) this.views.buttonHide).setOnClickListener(new ClickListener(this, 1));
                                                                                                ((ImageView) this.views.buttonCancel).setVisibility(View.GONE);
                                                                                                // The "wallPaper" extra must carry a serialized
                                                                                                // WallpaperItem. Without it the activity finishes
                                                                                                // before any path is derived.
                                                                                                this.wallpaper = (WallpaperItem) this.getIntent().getSerializableExtra("wallPaper");
                                                                                                if (this.wallpaper == null) {
                                                                                                    this.finish();
                                                                                                    return;
                                                                                                }
                                                                                                this.wallpaperUrl = this.wallpaper.animationUrl;
                                                                                                String fileName = this.wallpaperUrl.substring(this.wallpaperUrl.lastIndexOf('/') + 1, this.wallpaperUrl.length());
                                                                                                // startDownload derives the same file name again and
                                                                                                // checks this path for an existing file.
                                                                                                this.localPath = AppUtils.getWallpaperDir() + "/" + fileName;
                                                                                                // submit() loads the thumbnail as a bitmap without a
                                                                                                // target view. The result reaches ImageLoadListener
                                                                                                // with code 1.
                                                                                                Glide.with(this).asBitmap().load(this.wallpaper.thumbUrl).listener(new ImageLoadListener(this, 1)).submit();
                                                                                                ((ImageView) this.views.buttonFavorite).setOnClickListener(new ClickListener(this, 2));
                                                                                                ((TextView) this.views.setWallpaperText).setOnClickListener(new ClickListener(this, 3));
                                                                                                // Favorites are keyed by the thumbnail URL, so this
                                                                                                // check and the icon choice below use thumbUrl, not
                                                                                                // the animation URL.
                                                                                                FavoritesManager favorites = new FavoritesManager(this, 0);
                                                                                                if (favorites.isFavorite(this.wallpaper.thumbUrl)) {
                                                                                                    ((ImageView) this.views.buttonFavorite).setImageResource(R.mipmap.ic_favorite_on);
                                                                                                } else {
                                                                                                    ((ImageView) this.views.buttonFavorite).setImageResource(R.mipmap.ic_favorite_off);
                                                                                                }
                                                                                                try {
                                                                                                    // Captures the active live wallpaper before the user
                                                                                                    // can open the picker. If this throws, the field
                                                                                                    // stays null, which onActivityResult treats as no
                                                                                                    // previous live wallpaper.
                                                                                                    this.wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
                                                                                                } catch (RuntimeException exception) {
                                                                                                    exception.printStackTrace();
                                                                                                } catch (Exception exception) {
                                                                                                    exception.printStackTrace();
                                                                                                }
                                                                                                // adsEnabled must be set before startDownload, which
                                                                                                // reads it to choose the ad branch.
                                                                                                if (!AppUtils.isWifi(this)) {
                                                                                                    adsEnabled = false;
                                                                                                } else {
                                                                                                    adsEnabled = true;
                                                                                                }
                                                                                                // Runs only after wallpaperUrl, localPath and views
                                                                                                // are set, as startDownload needs them.
                                                                                                startDownload();
                                                                                                this.views.adsViews.actionText.setOnClickListener(new ClickListener(this, 4));
                                                                                                this.views.adsViews.closeImage.setOnClickListener(new ClickListener(this, 5));
                                                                                                // The bottom banner goes into the bannerContainer
                                                                                                // view, which is separate from the rect ad inside
                                                                                                // the download panel.
                                                                                                loadAdmobBanner((FrameLayout) findViewById(R.id.bannerContainer));
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                            // Reached when a root-level lookup after the ad
                                                                                            // panel fails. It jumps to the last throw with id
                                                                                            // still naming that view.
                                                                                            break missingRootView;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when a panel lookup after the shimmer
                                                                        // frame fails. It jumps to the throw that names
                                                                        // adsId.
                                                                        break missingAdsView;
                                                                    }
                                                                    // Reached only when the shimmer container itself is
                                                                    // missing, so the throw below names that ID.
                                                                    frameId = R.id.shimmer_view_container;
                                                                }
                                                            }
                                                            // Names the missing view inside the shimmer frame by
                                                            // its resource name, taken from frameId.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(shimmerFrame.getResources().getResourceName(frameId)));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Names the missing view inside the ad panel, taken from
                                        // adsId.
                                        throw new NullPointerException("Missing required view with ID: ".concat(adsLayout.getResources().getResourceName(adsId)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the root-level view that was missing, taken from id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Releases the banners, the video and an unfinished download in separate try blocks, so a
     * failure in one step still lets the later steps run.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (this.admobBanner != null) {
                // Each banner is destroyed and its reference dropped, so a second call skips it.
                this.admobBanner.destroy();
                this.admobBanner = null;
            }
            if (this.adManagerBanner != null) {
                this.adManagerBanner.destroy();
                this.adManagerBanner = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Stopping playback and clearing the URI release the player before the view goes away.
        try {
            ((FullScreenVideoView) this.views.videoView).stopPlayback();
            ((FullScreenVideoView) this.views.videoView).setVideoURI(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // A complete file is kept, so reopening the same wallpaper plays it without
            // downloading. An unfinished download is removed and its partial file deleted. If no
            // download was ever started, the null manager throws here and the exception is only
            // printed.
            if (!this.downloaded) {
                this.downloadManager.remove(this.downloadTask);
                new File(this.localPath + ".part").delete();
            }
            // With this static cleared, startDownload creates a new instance the next time
            // DownloadService.downloadManager is null.
            DownloadManagerImpl.instance = null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Nulling prefs and wallpaper makes a late onActivityResult return early.
        this.prefs = null;
        this.wallpaper = null;
        this.ready = false;
        this.wallpaperUrl = null;
        this.wallpaperInfo = null;
        this.localPath = null;
        this.downloaded = false;
        this.adContainer = null;
        this.adFrame = null;
        this.rectShimmerLayout = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The video is paused only when it is playing. onResume schedules playback again only when
        // downloaded is true.
        if (((FullScreenVideoView) this.views.videoView).isPlaying()) {
            ((FullScreenVideoView) this.views.videoView).pause();
        }
        try {
            if (this.admobBanner != null) {
                // Banners are paused alongside the activity and resumed in onResume.
                this.admobBanner.pause();
            }
            if (this.adManagerBanner != null) {
                this.adManagerBanner.pause();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Resumes the banners first, then schedules the video to start again when a complete file is
     * available.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (this.admobBanner != null) {
                this.admobBanner.resume();
            }
            if (this.adManagerBanner != null) {
                this.adManagerBanner.resume();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // When the video is not playing but the file is complete, DispatchRunnable with code 15 is
        // posted 500 ms later on this thread's looper.
        if (!((FullScreenVideoView) this.views.videoView).isPlaying()) {
            if (this.downloaded) {
                new Handler().postDelayed(new DispatchRunnable(this, 15), 500);
            }
        }
    }

    /**
     * Fades a view from fully opaque to transparent over 400 ms. AnimationEndListener with code 1
     * gets the end, which playVideo relies on for the cover image.
     */
    public void setAlphaAnimation(View v) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
        alpha.setDuration(400);
        final AnimatorSet animation = new AnimatorSet();
        animation.play(alpha);
        animation.addListener(new AnimationEndListener(this, 1));
        animation.start();
    }

    /**
     * Fades a view from transparent to opaque over 400 ms and notifies AnimationEndListener with
     * code 0. toggleButtons uses it to show the controls.
     */
    public void setAnimeFadeINButton(View v) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f);
        alpha.setDuration(400);
        final AnimatorSet animation = new AnimatorSet();
        animation.play(alpha);
        animation.addListener(new AnimationEndListener(this, 0));
        animation.start();
    }

    /**
     * A quicker 300 ms fade to transparent with a listener that does nothing, used by
     * toggleButtons to hide the controls.
     */
    public void setAnimeFadeOutButton(View v) {
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
        alpha.setDuration(300);
        final AnimatorSet animation = new AnimatorSet();
        animation.play(alpha);
        animation.addListener(new NoOpAnimatorListener());
        animation.start();
    }

    /**
     * Plays the video if the complete file exists. Otherwise it sets up the ad panel and queues a
     * download. wallpaperUrl, views and localPath must already be set.
     */
    public final void startDownload() {
        String videoDir = AppUtils.getWallpaperDir();
        // This local name shadows the field: for now it holds only the file name, the same one
        // onCreate used to build the field.
        String localPath = this.wallpaperUrl.substring(this.wallpaperUrl.lastIndexOf('/') + 1, this.wallpaperUrl.length());
        // Checks the complete file, not the ".part" one, so a partial download never counts as
        // done.
        if (new File(videoDir + "/" + localPath).exists()) {
            this.downloaded = true;
            this.playVideo();
        } else {
            if (this.adsEnabled) {
                this.views.adsViews.actionText.setVisibility(View.GONE);
                AdsLayoutViews adsViews = this.views.adsViews;
                // The ad views are cached in fields because loadAdManagerBanner reads them
                // directly.
                this.adContainer = adsViews.adContainer;
                ShimmerViews shimmerViews = adsViews.shimmerViews;
                this.adFrame = shimmerViews.frame;
                this.rectShimmerLayout = shimmerViews.shimmer;
                // This AdView is created even when the Ad Manager fallback is used. onDestroy
                // destroys it whenever it is non-null.
                this.admobBanner = new AdView(this);
                // getInstance runs before the static getString read, and its return value is not
                // used.
                AppPreferences.getInstance(this);
                String rect;
                // An empty rect banner id falls back to loadAdManagerBanner, which reads a different
                // preference key.
                if (TextUtils.isEmpty(rect = AppPreferences.getString("admob_rect_banner_id"))) {
                    loadAdManagerBanner();
                } else {
                    this.admobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    this.admobBanner.setAdUnitId(rect);
                    // The shimmer and container are shown while the banner loads. removeAllViews
                    // keeps only one ad in the frame.
                    this.rectShimmerLayout.setVisibility(View.VISIBLE);
                    this.adContainer.setVisibility(View.VISIBLE);
                    this.adFrame.removeAllViews();
                    this.adFrame.addView(this.admobBanner);
                    // Code 0 tells BannerAdListener the AdMob banner is reporting, and code 1
                    // marks the Ad Manager one.
                    this.admobBanner.setAdListener(new BannerAdListener(this, 0));
                    this.admobBanner.loadAd(new AdRequest.Builder().build());
                }
            } else {
                // Without ads, the placeholder is made invisible but still takes space. The panel
                // background becomes transparent and the shimmer frame is removed from layout.
                this.views.adsViews.actionText.setVisibility(View.GONE);
                this.views.adsViews.adPlaceholder.setVisibility(View.INVISIBLE);
                try {
                    ((RelativeLayout) this.views.layoutAds).setBackgroundColor(Color.TRANSPARENT);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                this.findViewById(R.id.shimmerFrame).setVisibility(View.GONE);
            }
            // From here, videoDir holds the destination path and localPath holds the source URL.
            // The file is written under a .part name and renamed to localPath once complete, so
            // a download cut off midway is not taken for a finished one.
            videoDir = this.localPath + ".part";
            localPath = this.wallpaperUrl;

            // The application context is used, so the service and the shared manager are not tied
            // to this activity.
            final Context context = getApplicationContext();
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            final ActivityManager manager = (ActivityManager) context.getSystemService("activity");
            // Integer.MAX_VALUE asks for every entry the system will return. On recent Android
            // versions only this app's own services are listed, which covers DownloadService.
            final List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
            // Starts the download service unless it is already running.
            boolean running = false;
            // A null or empty list leaves running false, so the service gets started.
            if (runningServices != null && runningServices.size() != 0) {
                for (int index = 0; index < runningServices.size(); ++index) {
                    if (runningServices.get(index).service.getClassName().equals(DownloadService.class.getName())) {
                        running = true;
                        break;
                    }
                }
            }
            if (!running) {
                // startService on a service that is already running does not create a second
                // instance. The check above only avoids the extra call.
                context.startService(new Intent(context, DownloadService.class));
            }
            // The shared instance is created at most once under the class lock. It is assigned to
            // DownloadService.downloadManager only when nothing has been set there yet.
            if (DownloadService.downloadManager == null) {
                synchronized (DownloadManagerImpl.class) {
                    if (DownloadManagerImpl.instance == null) {
                        DownloadManagerImpl.instance = new DownloadManagerImpl(context);
                    }
                }
                DownloadService.downloadManager = DownloadManagerImpl.instance;
            }
            // The activity uses whichever manager the service holds, whether it came from this
            // call or was set earlier.
            this.downloadManager = DownloadService.downloadManager;
            final DownloadInfo downloadTask = new DownloadInfo();
            // The URL and destination are checked before the task is filled in. An empty value
            // throws DownloadException, which startDownload does not catch.
            if (TextUtils.isEmpty(localPath)) {
                throw new DownloadException("uri cannot be null.");
            }
            downloadTask.uri = localPath;
            if (TextUtils.isEmpty(videoDir)) {
                throw new DownloadException("path cannot be null.");
            }
            downloadTask.path = videoDir;
            // The creation time is taken when the task is queued.
            downloadTask.createAt = System.currentTimeMillis();
            // TextUtils.isEmpty(null) is true, so this branch is always taken and the task id is
            // the source URL.
            if (TextUtils.isEmpty(null)) {
                downloadTask.id = localPath;
            } else {
                downloadTask.id = null;
            }
            this.downloadTask = downloadTask;
            // DownloadCallback with code 8 receives this task's events.
            downloadTask.downloadListener = new DownloadCallback(this, 8);
            ((ArrayList) this.downloadManager.downloads).add(downloadTask);
            this.downloadManager.download(downloadTask);
        }
    }

    /**
     * Loads an Ad Manager medium-rectangle banner when the AdMob rect ID is empty. It relies on
     * adFrame, adContainer and rectShimmerLayout having been assigned in startDownload, and does
     * nothing off Wi-Fi.
     */
    public final void loadAdManagerBanner() {
        if (!AppUtils.isWifi(this)) return;
        AppPreferences.getInstance(this);
        String bannerId = AppPreferences.getString("am_rect_banner");
        // With no Ad Manager ID either, the placeholder, shimmer and frame are hidden, so the
        // panel shows no ad area.
        if (TextUtils.isEmpty(bannerId)) {
            try {
                this.views.adsViews.adPlaceholder.setVisibility(View.INVISIBLE);
                adFrame.removeAllViews();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // These lines sit outside the try, so a null rectShimmerLayout or adFrame throws here.
            rectShimmerLayout.setVisibility(View.GONE);
            adFrame.setVisibility(View.GONE);
            return;
        }

        // Stored in adManagerBanner so that onPause, onResume and onDestroy handle it alongside
        // the AdMob banner.
        this.adManagerBanner = new AdManagerAdView(this);
        adManagerBanner.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adManagerBanner.setAdUnitId(bannerId);
        rectShimmerLayout.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        // The frame is cleared before adding, so the Ad Manager view replaces anything placed
        // there earlier.
        adFrame.removeAllViews();
        adFrame.addView(adManagerBanner);
        adManagerBanner.setAdListener(new BannerAdListener(this, 1));
        adManagerBanner.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
