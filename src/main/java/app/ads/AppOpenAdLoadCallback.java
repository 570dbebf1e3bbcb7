package app.ads;

import app.callbacks.AdStateListener;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import java.util.ArrayList;

public final class AppOpenAdLoadCallback extends g4.a_2 {
    public final FingerPrintApplication application;

    /**
     * The activity argument is not stored.
     */
    public AppOpenAdLoadCallback(FingerPrintApplication app, k.h_2 activity) {
        this.application = app;
    }

    @Override
    public final void c(e4.k_2 loadAdError) {
        this.application.admobInterstitial = null;
        // A failed Admob interstitial load falls back to loading the Facebook interstitial.
        this.application.loadFacebookInterstitial();

    }

    @Override
    public final void e(Object obj) {
        o4.a_2 interstitialAd = (o4.a_2) obj;
        this.application.admobInterstitial = interstitialAd;

        // Kind 1 routes show and close events back to this application's interstitial state.
        interstitialAd.b(new FullScreenAdCallback(this, 1));

        ArrayList activities = this.application.activities;
        if (activities != null && activities.size() > 0)
            ((AdStateListener) activities.get(this.application.getLastActivityIndex())).onAdLoaded();
    }
}
