/*
 * Holds the root FrameLayout and the RecyclerView of one favourites page, so the page's code
 * reaches them without lookups; kind is stored as given.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of one favourites page.
 */
public final class FavoritesBinding {
    public final FrameLayout root;
    public final int kind;
    public final RecyclerView recyclerView;

    public FavoritesBinding(FrameLayout root, int kind, RecyclerView recyclerView) {
        this.root = root;
        this.kind = kind;
        this.recyclerView = recyclerView;
    }
}
