// Stand-in: Google Mobile Ads SDK internal app settings record, for running under Robolectric.
package app.core;

public final class AppSettings {
    public final String json;
    public final long lastUpdateMs;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
