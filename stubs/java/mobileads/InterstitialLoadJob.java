// Stand-in: Google Mobile Ads SDK Ad Manager interstitial load job, for running under Robolectric.
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class InterstitialLoadJob implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public final AdManagerInterstitialAdLoadCallback callback;

    public InterstitialLoadJob(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdManagerInterstitialAd.load(context, adUnitId, request, callback);
    }
}
