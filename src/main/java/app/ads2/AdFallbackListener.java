package app.ads2;

import android.os.Handler;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import e4.b_2;
import e4.k_2;

import app.dispatch.DispatchRunnable;

public final class AdFallbackListener extends b_2 {
    public final BaseAdActivity activity;
    public final int mode;

    public AdFallbackListener(BaseAdActivity baseAdActivity, int i) {
        this.mode = i;
        this.activity = baseAdActivity;
    }

    /**
     * Mode 0 falls back from the AdMob native ad to the Ad Manager one. Any other mode posts
     * DispatchRunnable code 8 to the current thread's looper instead of retrying.
     */
    @Override
    public final void b(k_2 loadAdError) {
        switch (this.mode) {
            case 0:
                this.activity.loadAmNativeAd();
                return;
            default:
                new Handler().post(new DispatchRunnable(this, 8));
                return;
        }
    }

    /**
     * Both modes mark the application as initialized, as the banner listener does.
     */
    @Override
    public final void m() {
        switch (this.mode) {
            case 0:
                FingerPrintApplication.instance.initialized = true;
                return;
            default:
                FingerPrintApplication.instance.initialized = true;
                return;
        }
    }
}
