// Stand-in: Google Mobile Ads SDK internal ad view container, for running under Robolectric.
package app.adsclient;

import android.view.ViewGroup;

public class AdViewContainer {
    public final ViewGroup frame;

    public AdViewContainer(ViewGroup frame) {
        this.frame = frame;
    }
}
