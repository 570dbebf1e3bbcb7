// Stand-in: Google Mobile Ads SDK settings client, for running under Robolectric.
package mobileads;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SettingsClient {
    public Object initializationCallback;
    public Object adapterCreator;

    /** The adapters' statuses; the stand-in has no mediation adapters. */
    public List getAdapterStatus() throws RemoteException {
        return new ArrayList<>();
    }

    public void registerInitializationCallback(Object callback) throws RemoteException {
        initializationCallback = callback;
    }

    public void setAdapterCreator(Object creator) throws RemoteException {
        adapterCreator = creator;
    }
}
