// Stand-in: Firebase Analytics (measurement) internal DMA consent settings, for running under Robolectric.
package app.measurement;

/** Stored as "source:value"; nothing stored is the lowest-precedence source 100. */
public class DmaConsent {
    public final int source;
    public final String value;

    public DmaConsent(int source, String value) {
        this.source = source;
        this.value = value;
    }

    public static DmaConsent parse(String stored) {
        if (stored == null || stored.indexOf(':') < 0) {
            return new DmaConsent(100, stored);
        }
        return new DmaConsent(Integer.parseInt(stored.substring(0, stored.indexOf(':'))), stored);
    }

    @Override
    public String toString() {
        return value;
    }
}
