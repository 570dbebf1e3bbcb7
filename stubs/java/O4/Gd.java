// Stand-in: Google Mobile Ads SDK URL pinger (O4.Gd), for running under Robolectric.
package O4;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Gd {
    public Gd(Object context) {
    }

    /** Sends a GET to url; a failure is only logged. */
    public void h(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            Log.w("HttpUrlPinger", "Error while pinging URL: " + url, e);
        }
    }
}
