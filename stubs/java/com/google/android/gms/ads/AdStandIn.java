// Stand-in: Google Mobile Ads SDK request and show handling (not a class of the SDK), for running under Robolectric.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Answers a load by unit id: a well-formed id loads, a blank or invalid one fails; all on the main looper. */
public final class AdStandIn {
    private AdStandIn() {
    }

    /** AdMob ids look like ca-app-pub-&lt;16 digits&gt;/&lt;10 digits&gt;; Ad Manager ids like /&lt;network code&gt;/&lt;path&gt;. */
    public static boolean isWellFormed(String unitId) {
        return unitId != null && (unitId.matches("ca-app-pub-\\d{16}/\\d{10}") || unitId.matches("/\\d+(/[\\w.-]+)+"));
    }

    public static void answer(String unitId, Runnable loaded, Consumer<LoadAdError> failed) {
        boolean ok = isWellFormed(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(1, "Invalid ad unit id: " + unitId, "com.google.android.gms.ads"));
            }
        });
    }

    /** A full-screen ad reports shown, then dismissed. */
    public static void show(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        main.post(callback::onAdDismissedFullScreenContent);
    }
}
