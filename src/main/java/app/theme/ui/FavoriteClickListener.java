/*
 * Toggles the favorite state of one wallpaper row when its icon is tapped, updating
 * FavoritesManager and the icon, then asking the adapter to rebind that row. The row index is the
 * one captured when the listener was made at bind time.
 */
package app.theme.ui;

import app.wallpaper.ui.WallpaperItem;

import android.view.View;

import com.gm.info.fingerprintanimation.R;

import java.util.ArrayList;

public final class FavoriteClickListener implements View.OnClickListener {
  public final ThumbnailAdapter adapter;
  public final int position;
  public final ThumbnailViewHolder holder;

  public FavoriteClickListener(ThumbnailAdapter thumbnailAdapter, int i, ThumbnailViewHolder thumbnailViewHolder) {
    adapter = thumbnailAdapter;
    position = i;
    holder = thumbnailViewHolder;
  }

  @Override
  public final void onClick(View view) {
    ThumbnailAdapter thumbnailAdapter = adapter;
    int i = position;
    ThumbnailViewHolder viewHolder = holder;
    ArrayList items = thumbnailAdapter.wallpaperList;
    // Favorites are keyed by thumbUrl; adding one also stores the animation URL.
    if (thumbnailAdapter.favoritesManager.isFavorite(((WallpaperItem) items.get(i)).thumbUrl)) {
      thumbnailAdapter
          .favoritesManager
          .removeFavorite(((WallpaperItem) thumbnailAdapter.wallpaperList.get(i)).thumbUrl);
      viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border);
    } else {
      thumbnailAdapter
          .favoritesManager
          .addFavorite(
              ((WallpaperItem) thumbnailAdapter.wallpaperList.get(i)).thumbUrl,
              ((WallpaperItem) thumbnailAdapter.wallpaperList.get(i)).animationUrl);
      viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite);
    }
    // Rebinding runs onBindViewHolder, which reads the favorite state again and keeps the icon
    // consistent with it.
    thumbnailAdapter
        .notifyItemRangeChanged(
            i, 1);
  }
}
