// Stand-in: Google Mobile Ads SDK flag registry, for running under Robolectric.
package mobileads;

import android.content.Context;

public final class SdkFlags {
    public static final SdkFlag initializeOffThread = new SdkFlag(Boolean.FALSE);
    public static final SdkFlag loadInterstitialOffThread = new SdkFlag(Boolean.FALSE);

    /** Loads the flag values; the stand-in's are fixed. */
    public static void initialize(Context context) {
    }
}
