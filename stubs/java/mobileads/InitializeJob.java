// Stand-in: Google Mobile Ads SDK initialization job, for running under Robolectric.
package mobileads;

import android.content.Context;

public class InitializeJob implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializeJob(MobileAdsSettingManager manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
