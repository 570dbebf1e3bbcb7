/*
 * One grid entry: a thumbnail URL, or an empty name with isAd set for an ad row.
 */
package app.animation;

import java.io.Serializable;

public final class GifItem implements Serializable {
    public final String gifName;
    public boolean isAd;
    public GifItem(String gifName) {
        this.gifName = gifName;
    }

}
