// Stand-in: Google Mobile Ads ad web view with its touch handler F (j4.h_2), for running under Robolectric.
package j4;

import O4.B4_2;

public class h_2 {
    public B4_2 F;
}
