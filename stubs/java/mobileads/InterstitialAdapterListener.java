// Stand-in: Google Mobile Ads SDK mediation interstitial listener, for running under Robolectric.
package mobileads;

import app.core.AdLog;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Passes the adapter's events to the remote listener. */
public class InterstitialAdapterListener implements MediationInterstitialListener {
    public final Object remoteListener;

    public InterstitialAdapterListener(RemoteInterstitialListener remoteListener) {
        this.remoteListener = remoteListener;
    }

    @Override
    public void onAdClosed(MediationInterstitialAdapter adapter) {
        // Runs on any thread here; the SDK's listener first checks that it is on the main thread.
        try {
            ((RemoteInterstitialListener) remoteListener).onAdClosed();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdOpened(MediationInterstitialAdapter adapter) {
        try {
            ((RemoteInterstitialListener) remoteListener).onAdOpened();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
