// Stand-in: Google Mobile Ads SDK AdManagerAdRequest, for running under Robolectric.
package app.admanager;

import app.adsapi.AdRequestWrapper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdManagerRequestWrapper extends AdRequestWrapper {
    public AdManagerRequestWrapper(AdManagerAdRequest inner) {
        super(inner);
    }
}
