/*
 * Holds the preview screen's nine views, all passed to the constructor and typed as plain View, so
 * callers cast each one to the widget they need.
 */
package app.preview;

import android.view.View;

/**
 * Views of the theme preview screen (PreviewActivity).
 */
public final class PreviewViews {
    public final View root;
    public final View iconView;
    public final View gifView;
    public final View wallpaperView;
    public final View gifContainer;
    public final View previewCard;
    public final View progressBar;
    public final View actionButton;
    public final View dateText;

    /**
     * Arguments are assigned in order, and all are View, so swapping two of them (say gifView and
     * wallpaperView) still compiles.
     */
    public PreviewViews(View root, View iconView, View gifView, View wallpaperView, View gifContainer, View previewCard,
                       View progressBar, View actionButton, View dateText) {
        this.root = root;
        this.iconView = iconView;
        this.gifView = gifView;
        this.wallpaperView = wallpaperView;
        this.gifContainer = gifContainer;
        this.previewCard = previewCard;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.dateText = dateText;
    }
}
