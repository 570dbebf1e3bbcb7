package binding;

import android.view.View;

import ads.AdsLayoutViews;

/**
 * Views of the live wallpaper screen, filled in by LiveWallpaperActivity.onCreate. layoutAds is the
 * download/ad overlay and coverImage the thumbnail cover (the layout's buttonApply).
 */
public final class LiveWallpaperViews {
    public View buttonCancel;
    public View videoView;
    public View coverImage;
    public View buttonFavorite;
    public View buttonHide;
    public View buttonDownload;
    public AdsLayoutViews adsViews;
    public View layoutAds;
    public View setWallpaperText;
    public View layoutButtons;
}
