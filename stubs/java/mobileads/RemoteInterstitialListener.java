// Stand-in: Google Mobile Ads SDK remote mediation adapter listener, for running under Robolectric.
package mobileads;

import android.os.RemoteException;

public interface RemoteInterstitialListener {
    /** The ad was closed. */
    void onAdClosed() throws RemoteException;

    /** The ad was opened. */
    void onAdOpened() throws RemoteException;
}
