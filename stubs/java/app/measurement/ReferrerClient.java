// Stand-in: Firebase Analytics (measurement) internal install-referrer client, for running under Robolectric.
package app.measurement;

public class ReferrerClient {
    public final MeasurementScope scope;

    public ReferrerClient(MeasurementScope scope) {
        this.scope = scope;
    }
}
