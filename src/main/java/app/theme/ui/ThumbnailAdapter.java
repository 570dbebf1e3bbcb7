/*
 * Feeds wallpaper items into a RecyclerView: each row loads the animation into its preview image
 * and the wallpaper into its thumbnail, with an item click listener on the thumbnail and a
 * favorite toggle whose icon reflects FavoritesManager. Both click listeners capture the position
 * at bind time.
 */
package app.theme.ui;

import app.common.FavoritesManager;
import app.utils.AppUtils;
import app.wallpaper.ui.ItemClickListener;
import app.wallpaper.ui.WallpaperItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.gm.info.fingerprintanimation.R;

import java.util.ArrayList;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * ThumbnailViewHolder reads these statics to size each row; every new adapter overwrites both,
     * so the latest one sizes all rows.
     */
    public static int thumbHeight;
    public static int thumbWidth;
    public final FavoritesManager favoritesManager;
    public final FragmentActivity context;
    public final ArrayList wallpaperList;

    public ThumbnailAdapter(FragmentActivity context, ArrayList wallpaperList) {
        this.context = context;
        this.wallpaperList = wallpaperList;
        this.favoritesManager = new FavoritesManager(context, 0);
        // A 1080 by 2340 screen gives 702 wide and 1310 high; the int casts truncate the fraction.
        thumbWidth = (int) ((double) AppUtils.getScreenWidth(context) * 0.65);
        thumbHeight = (int) ((double) AppUtils.getScreenHeight(context) * 0.56);
    }

    @Override
    public final int getItemCount() {
        return wallpaperList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        FragmentActivity host = context;
        Glide.with(host).load(
                ((WallpaperItem) wallpaperList.get(position)).animationUrl

        ).into(viewHolder.previewImage);
        Glide.with(host).load(
                ((WallpaperItem) wallpaperList.get(position)).thumbUrl

        ).into(viewHolder.thumbnail);
        viewHolder.thumbnail.setOnClickListener(new ItemClickListener(this, position, 1));
        // The icon is set in both states because a recycled holder still shows the previous row's
        // icon.
        if (this.favoritesManager.isFavorite(((WallpaperItem) this.wallpaperList.get(position)).thumbUrl)) {
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        } else {
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border);
        }

        // The listener also gets the holder so it can swap the icon straight away.
        viewHolder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, position, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new ThumbnailViewHolder(view);
    }

}
