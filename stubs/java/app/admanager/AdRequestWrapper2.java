// Stand-in: Google Mobile Ads SDK AdManagerAdRequest, for running under Robolectric.
package app.admanager;

import app.adsapi.AdRequestWrapper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdRequestWrapper2 extends AdRequestWrapper {
    public AdRequestWrapper2(AdManagerAdRequest inner) {
        super(inner);
    }
}
