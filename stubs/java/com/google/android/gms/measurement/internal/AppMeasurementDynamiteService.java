// Stand-in: Firebase Analytics AppMeasurementDynamiteService (the measurement scope it serves), for running under Robolectric.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementScope;

public class AppMeasurementDynamiteService {
    public final MeasurementScope y;

    public AppMeasurementDynamiteService(MeasurementScope scope) {
        this.y = scope;
    }
}
