package binding;

import android.view.View;

/**
 * Views of the live wallpaper screen, filled in by LiveWallpaperActivity.onCreate. overlayLayout is
 * the download/ad overlay (layoutAds) and backgroundImage the thumbnail cover (buttonApply).
 */
public final class LiveWallpaperViews {
    public View buttonCancel;
    public View videoView;
    public View buttonApply;
    public View buttonFavorite;
    public View buttonHide;
    public View buttonDownload;
    public Object adsViews;
    public View layoutAds;
    public View textViewTitle;
    public View layoutButtons;
    public View overlayLayout;
    public View backgroundImage;
}
