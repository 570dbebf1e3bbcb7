// Stand-in: Google Mobile Ads SDK threading flags (O4.J7_2), for running under Robolectric.
package O4;

/** a: initialize on the background executor, b: on the second executor, i: load Ad Manager interstitials there; all off. */
public final class J7_2 {
    public static final h7_2 a = new h7_2(Boolean.FALSE);
    public static final h7_2 b = new h7_2(Boolean.FALSE);
    public static final h7_2 i = new h7_2(Boolean.FALSE);
}
