// Stand-in: Google Mobile Ads SDK URL pinger, for running under Robolectric.
package mobileads;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlPinger {
    public UrlPinger(Object context) {
    }

    /** Sends a GET to url; a failure is only logged. */
    public void ping(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            Log.w("HttpUrlPinger", "Error while pinging URL: " + url, e);
        }
    }
}
