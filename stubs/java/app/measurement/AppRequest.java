// Stand-in: Firebase Analytics (measurement) internal app request, for running under Robolectric.
package app.measurement;

public class AppRequest {
    public final String packageName;
    public final boolean withConsent;

    public AppRequest(String packageName, boolean withConsent) {
        this.packageName = packageName;
        this.withConsent = withConsent;
    }
}
