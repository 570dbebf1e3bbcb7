// Stand-in: Google Mobile Ads SDK remote mediation adapter listener (O4.xa), for running under Robolectric.
package O4;

import android.os.RemoteException;

public interface xa {
    /** The ad was closed. */
    void c() throws RemoteException;

    /** The ad was opened. */
    void p() throws RemoteException;
}
