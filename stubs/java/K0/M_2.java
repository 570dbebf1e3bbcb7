// Stand-in: media3 ProgressiveMediaPeriod (sample queues Q, extractor holder J), for running under Robolectric.
package K0;

import Q4.e_2;

public class M_2 {
    public U_2[] Q = new U_2[0];
    public final e_2 J;

    public M_2(e_2 J) {
        this.J = J;
    }
}
