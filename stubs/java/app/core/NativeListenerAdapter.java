// Stand-in: Google Mobile Ads SDK internal adapter-side MediationNativeListener, for running under Robolectric.
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class NativeListenerAdapter implements MediationNativeListener {
    public Listener adapterListener;
    public UnifiedNativeAdMapper adMapper;
    public Object customTemplateAd;

    public void onAdFailedToLoad(LoadAdError error) {
        AdLogger.debug("Adapter called onAdFailedToLoad with error " + error.getCode() + ".");
    }

    /** The remote listener the events are forwarded to. */
    public interface Listener {
        void onAdClosed() throws RemoteException;

        void onAdImpression() throws RemoteException;

        void onAdOpened() throws RemoteException;

        void onAdClicked() throws RemoteException;
    }
}
