// Stand-in: Google Mobile Ads SDK mediation interstitial listener (O4.pq), for running under Robolectric.
package O4;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/** Passes the adapter's events to the remote listener z. */
public class pq implements MediationInterstitialListener {
    public final Object z;

    public pq(xa z) {
        this.z = z;
    }

    @Override
    public void onAdClosed(MediationInterstitialAdapter adapter) {
        try {
            ((xa) z).c();
        } catch (RemoteException e) {
            ab.u("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onAdOpened(MediationInterstitialAdapter adapter) {
        try {
            ((xa) z).p();
        } catch (RemoteException e) {
            ab.u("#007 Could not call remote method.", e);
        }
    }
}
