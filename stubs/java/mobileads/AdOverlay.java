// Stand-in: Google Mobile Ads full-screen ad overlay, for running under Robolectric.
package mobileads;

import android.app.Activity;

public class AdOverlay {
    public int closeReason;
    public Activity activity;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }
}
