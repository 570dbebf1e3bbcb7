/*
 * Starts the theme editor for the tapped card. onClick reads the WallpaperItem at position from
 * the adapter's wallpaperList and sends it with its position, going through the application's
 * showAdThenStart rather than starting the activity directly.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import app.theme.ui.ThumbnailAdapter;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

/**
 * A tap on a Theme-tab card (kind 1): opens the theme editor for that wallpaper + GIF pair.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(ThumbnailAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ThemeSettingActivity.class);
        // The cast requires the list element at position to be a WallpaperItem.
        intent.putExtra("wallPaper", (WallpaperItem) adapter.wallpaperList.get(position));
        intent.putExtra("position", position);
        FingerPrintApplication.instance.showAdThenStart(adapter.context, intent, false);
    }
}
