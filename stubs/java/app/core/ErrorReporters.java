// Stand-in: Google Mobile Ads SDK internal error reporter, for running under Robolectric.
package app.core;

import android.content.Context;
import android.util.Log;

/** Reports an SDK error under the name of the call that failed (logged). */
public final class ErrorReporters {
    public static ErrorReporters forContext(Context context) {
        return new ErrorReporters();
    }

    public void report(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
