// Stand-in: Google Mobile Ads SDK threading flags, for running under Robolectric.
package mobileads;

public final class ThreadingFlags {
    public static final SdkFlag initializeInBackground = new SdkFlag(Boolean.FALSE);
    public static final SdkFlag initializeOnSecondExecutor = new SdkFlag(Boolean.FALSE);
    public static final SdkFlag loadInterstitialOnExecutor = new SdkFlag(Boolean.FALSE);
}
