// Stand-in: Google Mobile Ads SDK internal SDK event, for running under Robolectric.
package app.core;

public class AdEvent {
    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
