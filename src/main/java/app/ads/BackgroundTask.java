package app.ads;

import android.net.Uri;
import android.util.Log;

import app.utils.AppUtils;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * One Thread runs one of several jobs chosen by taskType: 0 mobile ads initialization for a
 * FingerPrintApplication, 1 a loop over a decode step, 2 a ping of a String URL, any other value a ping
 * with HashMap query parameters. payload must match that type.
 */
public final class BackgroundTask extends Thread {
    public final int taskType;
    public final Object payload;

    public BackgroundTask(Object s, int i) {
        taskType = i;
        this.payload = s;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // No Runnable was passed to this Thread, so this call does nothing.
                super.run();
                FingerPrintApplication application = (FingerPrintApplication) payload;
                // With no network, initialization is skipped entirely.
                if (AppUtils.isNetworkAvailable(application)) {
                    MobileAds.initialize(application, new InitializationListener());
                }
                break;
            case 1:
                Callable<Boolean> access = (Callable<Boolean>) payload;
                try {
                    // Loops while the step returns true; a failure is rethrown unchecked and ends
                    // the thread.
                    while (access.call()) {
                    }
                    return;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) payload).openConnection();
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    Log.w("HttpUrlPinger", "Error while pinging URL: " + payload, e);
                }
                return;
            default:
                // Each map entry becomes a query parameter on the base URL; keys and values must
                // be Strings.
                Uri.Builder appendQueryParameter = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                HashMap hashMap = (HashMap) payload;
                for (String str : (Set<String>) hashMap.keySet()) {
                    appendQueryParameter.appendQueryParameter(str, (String) hashMap.get(str));
                }
                String uri = appendQueryParameter.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // A status outside 200–299 only logs a warning; there is no retry.
                        if (responseCode < 200 || responseCode >= 300) {
                            StringBuilder sb = new StringBuilder(uri.length() + 65);
                            sb.append("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }
                        return;
                    } finally {
                        // disconnect runs whether reading the response succeeded or threw.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e2) {
                    String message = e2.getMessage();
                    StringBuilder sb2 = new StringBuilder(uri.length() + 32 + String.valueOf(message).length());
                    sb2.append("Error while parsing ping URL: ");
                    sb2.append(uri);
                    sb2.append(". ");
                    sb2.append(message);
                    Log.w("HttpUrlPinger", sb2.toString(), e2);
                    return;
                } catch (IOException | RuntimeException e3) {
                    String message2 = e3.getMessage();
                    StringBuilder sb3 = new StringBuilder(uri.length() + 27 + String.valueOf(message2).length());
                    sb3.append("Error while pinging URL: ");
                    sb3.append(uri);
                    sb3.append(". ");
                    sb3.append(message2);
                    Log.w("HttpUrlPinger", sb3.toString(), e3);
                    return;
                }
        }
    }

    public BackgroundTask(Callable<Boolean> decoder) {
        // Named thread for the taskType 1 loop.
        super("ExoPlayer:SimpleDecoder");
        taskType = 1;
        payload = decoder;
    }
}
