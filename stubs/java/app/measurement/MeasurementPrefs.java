// Stand-in: Firebase Analytics (measurement) internal preferences, for running under Robolectric.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class MeasurementPrefs extends WorkerThread {
    private final Context context;

    public MeasurementPrefs(Context context) {
        this.context = context;
    }

    public SharedPreferences sharedPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
