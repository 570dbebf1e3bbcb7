// Stand-in: Google Mobile Ads SDK internal ad loader client, for running under Robolectric.
package app.adsapi;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public class AdLoaderClient {
    public final Context context;
    public final Service service;

    public AdLoaderClient(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    /** The ad-loading service the client talks to. */
    public interface Service {
        void loadAd(Bundle request) throws RemoteException;
    }
}
