// Stand-in: Facebook Audience Network DynamicLoaderFallback (class loader anchor only), for running under Robolectric.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFallback {
    private DynamicLoaderFallback() {
    }
}
