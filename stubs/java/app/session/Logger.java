// Stand-in: Firebase Analytics session internal (logger), for running under Robolectric.
package app.session;

import android.util.Log;

public class Logger {
    public final Channel debugLog = new Channel();

    /** Debug-level messages. */
    public static final class Channel {
        public void log(String message) {
            Log.d("FA", message);
        }

        public void logWithValue(Object value, String message) {
            Log.d("FA", message + ": " + value);
        }
    }
}
