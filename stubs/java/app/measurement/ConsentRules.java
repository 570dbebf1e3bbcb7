// Stand-in: Firebase Analytics (measurement) internal consent precedence, for running under Robolectric.
package app.measurement;

public final class ConsentRules {
    /** A lower source number has precedence; an equal one may replace the stored value. */
    public static boolean hasPrecedence(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }
}
