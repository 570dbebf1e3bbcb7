// Stand-in: Google Mobile Ads SDK AdManagerAdView (with its internal view delegate), for running under Robolectric.
package app.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Holds the view; Delegate.load passes the request straight to loadAd.
 */
public final class AdManagerView {
    public final AdManagerAdView view;
    public final Delegate delegate;

    public AdManagerView(AdManagerAdView view) {
        this.view = view;
        this.delegate = new Delegate(view);
    }

    public Context getContext() {
        return view.getContext();
    }

    public static final class Delegate {
        private final AdManagerAdView view;

        Delegate(AdManagerAdView view) {
            this.view = view;
        }

        public void load(AdRequest request) {
            view.loadAd(request);
        }
    }
}
