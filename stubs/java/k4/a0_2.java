// Stand-in: Google Mobile Ads SDK settings client (k4.a0_2), for running under Robolectric.
package k4;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class a0_2 {
    public Object initializationCallback;
    public Object adapterCreator;

    /** The adapters' statuses; the stand-in has no mediation adapters. */
    public List e() throws RemoteException {
        return new ArrayList<>();
    }

    public void a1(Object callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void h3(Object creator) throws RemoteException {
        adapterCreator = creator;
    }
}
