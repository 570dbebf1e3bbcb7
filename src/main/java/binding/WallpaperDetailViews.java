package binding;

import android.view.View;

/**
 * Views of the wallpaper detail screen, filled in by WallpaperDetailActivity.onCreate.
 */
public final class WallpaperDetailViews {
    public View bottomPanel;
    public View favoriteButton;
    public View backgroundImage;
    public View previewImage;
    public View closeButton;
    public View toggleButton;
    public View loadingAnimation;
    public View applyButton;
    public View downloadButton;
}
