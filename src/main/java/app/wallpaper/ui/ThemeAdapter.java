/*
 * Binds a list of WallpaperItems to a RecyclerView, choosing each cell's layout from isAd and, on
 * tap, the target screen from the file extension of animationUrl. Ad cells depend on the shared
 * nativeAd field, which stays null until an ad arrives, so they show a shimmer until load()
 * rebinds every cell. Item cells load their thumbnail with Glide, and the GIF too only when
 * animated is set. Every screen is started through the application's showAdThenStart.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Grid of WallpaperItems shared by the picker, the Wallpaper tab and Favorites. View type 1 is a
 * native-ad cell (isAd); it shows the loaded ad once nativeAd is set. A tap opens the screen that
 * fits the item: a wallpaper + GIF pair opens the theme editor, a video the live-wallpaper
 * screen, any other image the wallpaper detail.
 */
public final class ThemeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read on every call for type, count and binding; each element must be a WallpaperItem, ad
     * placeholders included.
     */
    public List items;
    /** The picker also shows each pair's GIF over the wallpaper thumbnail. */
    public boolean animated;
    public boolean gridMode;
    /**
     * Null until the owner sets it; while null, ad cells show only the shimmer.
     */
    public NativeAd nativeAd;

    public ThemeAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /** A native ad arrived: the ad cells bind again and show it. */
    public final void load() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // Types 1 and 0 must match the branch in onCreateViewHolder and the AdHolder check in
        // onBindViewHolder.
        return ((WallpaperItem) items.get(position)).isAd ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new AdHolder(inflater.inflate(R.layout.native_ad_item, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperItem item = (WallpaperItem) items.get(position);
        // Both visibilities follow nativeAd, so a cell bound before the ad arrived switches from
        // shimmer to ad on its next bind.
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            adHolder.shimmer.setVisibility(nativeAd == null ? View.VISIBLE : View.GONE);
            adHolder.adContainer.setVisibility(nativeAd == null ? View.GONE : View.VISIBLE);
            adHolder.template.setNativeAd(nativeAd);
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        Glide.with(context).load(item.thumbUrl).into(itemHolder.thumbnail);
        // Visibility is set in both branches because holders are reused; without the else a
        // recycled cell would keep a previous GIF visible.
        if (animated) {
            itemHolder.gif.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.animationUrl).into(itemHolder.gif);
        } else {
            itemHolder.gif.setVisibility(View.GONE);
        }
        // The item and position are captured when the cell binds, and these are what open
        // receives.
        itemHolder.itemView.setOnClickListener(v -> open(item, position));
    }

    public final void open(WallpaperItem item, int position) {
        Intent intent;
        // The extension picks the screen: for example "Live_3.mp4" goes to LiveWallpaperActivity,
        // while a URL ending in neither ".gif" nor ".mp4" falls through to the detail screen,
        // under a different extra key.
        if (item.animationUrl.endsWith(".gif")) {
            intent = new Intent(context, ThemeSettingActivity.class);
            intent.putExtra("wallPaper", item);
            intent.putExtra("position", position);
        } else if (item.animationUrl.endsWith(".mp4")) {
            intent = new Intent(context, LiveWallpaperActivity.class);
            intent.putExtra("wallPaper", item);
        } else {
            intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("wallpaperSelected", item);
        }
        // The cast needs the adapter to be built with an Activity as its context, as
        // WallpaperGridFragment does with requireActivity().
        FingerPrintApplication.instance.showAdThenStart((Activity) context, intent, false);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView gif;

        public ItemHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            gif = view.findViewById(R.id.preview_image);
        }
    }

    public static final class AdHolder extends RecyclerView.ViewHolder {
        public final ShimmerFrameLayout shimmer;
        public final FrameLayout adContainer;
        public final TemplateView template;

        public AdHolder(View view) {
            super(view);
            shimmer = view.findViewById(R.id.shimmer_view_container);
            adContainer = view.findViewById(R.id.fl_adplaceholder);
            // The template is created in code and added to the placeholder frame once per holder;
            // binding only hands it the ad.
            template = new TemplateView(view.getContext());
            adContainer.addView(template);
        }
    }
}
