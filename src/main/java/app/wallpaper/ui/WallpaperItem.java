/*
 * Holds one grid entry's two image URLs; isAd marks an ad placeholder, created with empty URLs.
 */
package app.wallpaper.ui;

import java.io.Serializable;

public final class WallpaperItem implements Serializable {
    public boolean isAd;
    public final String thumbUrl;
    public final String animationUrl;

    public WallpaperItem(String thumbUrl, String animationUrl) {
        this.thumbUrl = thumbUrl;
        this.animationUrl = animationUrl;
    }
}
