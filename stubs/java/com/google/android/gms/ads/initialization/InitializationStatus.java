// Stand-in: Google Mobile Ads SDK InitializationStatus, for running under Robolectric.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter class name to its state. */
    Map<String, Object> getAdapterStatusMap();
}
