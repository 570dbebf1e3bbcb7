// Stand-in: Play install-referrer service proxy, for running under Robolectric.
package app.measurementipc;

import android.os.IBinder;

import app.core.ProxyBase;

public class ReferrerServiceProxy extends ProxyBase implements ReferrerService {
    public ReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
