// Stand-in: Firebase Analytics AppMeasurementDynamiteService (the measurement scope it serves), for running under Robolectric.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementScope;

public class AppMeasurementDynamiteService {
    public final MeasurementScope scope;

    public AppMeasurementDynamiteService(MeasurementScope scope) {
        this.scope = scope;
    }
}
