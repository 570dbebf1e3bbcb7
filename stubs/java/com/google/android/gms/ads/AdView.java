// Stand-in: Google Mobile Ads SDK AdView, for running under Robolectric.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
