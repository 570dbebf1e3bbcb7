// Stand-in: Google Mobile Ads SDK internal ad request data, for running under Robolectric.
package app.adsclient;

import android.os.Bundle;

public class RequestData {
    public final Bundle extras;

    public RequestData(Bundle extras) {
        this.extras = extras;
    }
}
