// Stand-in: Firebase Analytics (measurement) internal scope lookup, for running under Robolectric.
package app.core;

import app.measurement.MeasurementScope;
import app.measurement.ServiceConnector;

public final class Scopes {
    public static ServiceConnector connectorOf(MeasurementScope scope) {
        return scope.connector;
    }
}
