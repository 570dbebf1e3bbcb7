/*
 * Span sizes for a wallpaper grid in which ad entries take three spans and ordinary wallpapers
 * take one. Type 0 reads the list of a WallpaperFragment, and any other type reads that of a
 * WallpaperGridFragment, both holding WallpaperItem entries.
 */
package app.wallpaper.ui;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gm.info.fingerprintanimation.ui.livewallpaper.WallpaperGridFragment;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;
    public final Fragment fragment;

    public ItemSpanSizeLookup(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.type) {
            case 0:
                WallpaperFragment wallpaperFragment = (WallpaperFragment) this.fragment;
                int spanSize = 1;
                try {
                    List list = wallpaperFragment.wallpapers;
                    // A null or empty list gives 1, and so does any exception from get or the
                    // cast, such as a position past the end, which is printed. With an ad item at
                    // position 5, getSpanSize(5) returns 3.
                    if (list != null && list.size() > 0 && ((WallpaperItem) wallpaperFragment.wallpapers.get(position)).isAd) {
                        spanSize = 3;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return spanSize;
            default:
                WallpaperGridFragment gridFragment = (WallpaperGridFragment) this.fragment;
                int gridSpanSize = 1;
                try {
                    ArrayList arrayList = gridFragment.wallpapers;
                    if (arrayList != null && arrayList.size() > 0 && ((WallpaperItem) gridFragment.wallpapers.get(position)).isAd) {
                        gridSpanSize = 3;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return gridSpanSize;
        }
    }
}
