/*
 * Listener for native ad loads that passes a failure on to the next step: in mode 0 a failed load
 * goes to loadAmNativeAd on the same activity, and in any other mode a DispatchRunnable with code
 * 8 is posted to a Handler. A click in either mode sets
 * FingerPrintApplication.instance.initialized to true.
 */
package app.ads2;

import android.os.Handler;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.dispatch.DispatchRunnable;

public final class AdFallbackListener extends AdListener {
    public final BaseAdActivity activity;
    public final int mode;

    public AdFallbackListener(BaseAdActivity baseAdActivity, int i) {
        this.mode = i;
        this.activity = baseAdActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Mode 0 is the listener that loadNativeAd gives to its AdMob native request, so its
        // failure moves on to the Ad Manager native request. Mode 1 comes from loadAmNativeAd.
        switch (this.mode) {
            case 0:
                this.activity.loadAmNativeAd();
                return;
            default:
                new Handler().post(new DispatchRunnable(this, 8));
                return;
        }
    }

    @Override
    public final void onAdClicked() {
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
