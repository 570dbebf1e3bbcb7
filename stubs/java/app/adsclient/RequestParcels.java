// Stand-in: Google Mobile Ads SDK internal ad request parcel builder, for running under Robolectric.
package app.adsclient;

import android.content.Context;
import android.os.Bundle;

public final class RequestParcels {
    /** The request's extras plus the calling package. */
    public static Bundle build(Context context, RequestData data) {
        Bundle bundle = new Bundle(data.extras);
        bundle.putString("package_name", context.getPackageName());
        return bundle;
    }
}
