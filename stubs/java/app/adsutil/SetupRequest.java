// Stand-in: Google Mobile Ads SDK internal setup request, for running under Robolectric.
package app.adsutil;

import android.content.Context;

public class SetupRequest {
    public final Context context;
    public final String key;
    public final String value;

    public SetupRequest(Context context, String key, String value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }
}
