package app.ads;

import adload.AdLoadError;
import adload.AdLoadHandler;

import app.core.LoadedAd;

import android.util.Log;

import common.AdLoadListener;
import common.Constants;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import java.util.ArrayList;

/**
 * Ad-load callback that keeps the loaded interstitial on the application and notifies the activity
 * at getLastActivityIndex() in its activities list.
 */
public final class FingerPrintAppCallback extends AdLoadHandler {
    public final FingerPrintApplication app;

    public FingerPrintAppCallback(FingerPrintApplication fingerPrintApplication) {
        this.app = fingerPrintApplication;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        FingerPrintApplication fingerPrintApplication = this.app;
        // This replaces any earlier interstitial. onFailure sets it to null, so a failed load
        // never leaves an older ad in place.
        fingerPrintApplication.facebookInterstitial = loadedAd;
        int flag = Constants.flag;
        loadedAd.setFullScreenCallback(new FullScreenAdCallback(this, 2));
        ArrayList arrayList = fingerPrintApplication.activities;
        // With a null or empty list, no one is notified, but the ad is still stored.
        if (arrayList != null && arrayList.size() > 0) {
            ((AdLoadListener) arrayList.get(fingerPrintApplication.getLastActivityIndex())).onAdLoaded();
        }
    }

    @Override
    public final void onFailure(AdLoadError adError) {
        Log.i("FingerPrintApplication", adError.message);
        this.app.facebookInterstitial = null;
        int flag = Constants.flag;
        FingerPrintApplication fingerPrintApplication = this.app;
        ArrayList arrayList = fingerPrintApplication.activities;
        if (arrayList != null && arrayList.size() > 0) {
            ((AdLoadListener) fingerPrintApplication.activities.get(fingerPrintApplication.getLastActivityIndex())).onAdLoadFailed();
        }
    }
}
