// Stand-in: Firebase Analytics (measurement) internal component base, for running under Robolectric.
package app.base;

import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementScope;

/**
 * log() casts scope back to MeasurementScope to reach its logger.
 */
public class ScopedComponent {
    public final Object scope;
    private final MeasurementPrefs prefs;

    public ScopedComponent(MeasurementScope scope, MeasurementPrefs prefs) {
        this.scope = scope;
        this.prefs = prefs;
    }

    public MeasurementPrefs prefsStore() {
        return prefs;
    }

    public MeasurementLog log() {
        return ((MeasurementScope) scope).logger;
    }
}
