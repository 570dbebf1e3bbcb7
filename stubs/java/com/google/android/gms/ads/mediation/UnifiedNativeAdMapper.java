// Stand-in: Google Mobile Ads SDK mediation UnifiedNativeAdMapper, for running under Robolectric.
package com.google.android.gms.ads.mediation;

/**
 * Only the two override flags are kept here; the public mapper also holds the headline, images and
 * other ad assets.
 */
public abstract class UnifiedNativeAdMapper {
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    public void setOverrideClickHandling(boolean value) {
        overrideClickHandling = value;
    }

    public boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public void setOverrideImpressionRecording(boolean value) {
        overrideImpressionRecording = value;
    }
}
