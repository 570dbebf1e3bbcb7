// Stand-in: Google Mobile Ads SDK mediation MediationNativeListener, for running under Robolectric.
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
}
