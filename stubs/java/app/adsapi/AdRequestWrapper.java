// Stand-in: Google Mobile Ads SDK AdRequest (the wrapped internal request), for running under Robolectric.
package app.adsapi;

import com.google.android.gms.ads.AdRequest;

public class AdRequestWrapper {
    public final AdRequest inner;

    public AdRequestWrapper(AdRequest inner) {
        this.inner = inner;
    }
}
