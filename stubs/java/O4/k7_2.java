// Stand-in: Google Mobile Ads SDK flag registry (O4.k7_2), for running under Robolectric.
package O4;

import android.content.Context;

public final class k7_2 {
    public static final h7_2 J9 = new h7_2(Boolean.FALSE);
    public static final h7_2 K9 = new h7_2(Boolean.FALSE);

    /** Loads the flag values; the stand-in's are fixed. */
    public static void a(Context context) {
    }
}
