/*
 * Holds the wallpaper tab's root, progress bar and recycler view, set once in the constructor and
 * typed as plain View, so callers cast them.
 */
package app.measurement;

import android.view.View;

/**
 * Views of the Theme tab (app.theme.ui.WallpaperFragment).
 */
public final class FragmentWallpaperBinding {
    public final View root;
    public final View progressBar;
    public final View recyclerView;

    public FragmentWallpaperBinding(View root, View progressBar, View recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
