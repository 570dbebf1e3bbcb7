// Stand-in: Firebase Analytics (measurement) internal install-referrer request, for running under Robolectric.
package app.measurement;

public class ReferrerRequest {
    public final Object client;
    public final Object packageName;

    public ReferrerRequest(ReferrerClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }
}
