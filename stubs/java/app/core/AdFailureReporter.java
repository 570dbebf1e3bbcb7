// Stand-in: Google Mobile Ads SDK internal ad-load failure reporter, for running under Robolectric.
package app.core;

import com.google.android.gms.ads.LoadAdError;

public class AdFailureReporter {
    public static String describeError(LoadAdError error) {
        return error.getCode() + ": " + error.getMessage();
    }

    public void reportFailure(String description, String adUnitId) {
        AdLogger.warn("Ad failed to load (" + adUnitId + "): " + description, null);
    }
}
