// Stand-in: Google Mobile Ads SDK client flag store (k4.r_2), for running under Robolectric.
package k4;

import O4.h7_2;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Values c = new Values();

    public static final class Values {
        /** The flag's value. */
        public Object a(h7_2 flag) {
            return flag.p();
        }
    }
}
