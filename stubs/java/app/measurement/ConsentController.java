// Stand-in: Firebase Analytics (measurement) internal consent controller, for running under Robolectric.
package app.measurement;

import app.base.ScopedComponent;

public class ConsentController extends ScopedComponent {
    public Boolean measurementEnabled;

    public ConsentController(MeasurementScope scope, MeasurementPrefs prefs) {
        super(scope, prefs);
    }

    public void applyEnabled(Boolean enabled, boolean fromApp) {
        measurementEnabled = enabled;
        prefsStore().sharedPreferences().edit().putBoolean("measurement_enabled_from_api", enabled).apply();
        log().info.logValue(enabled, "Setting app measurement enabled (FE)");
    }
}
