// Stand-in: Google Mobile Ads SDK AdRequest, for running under Robolectric.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
