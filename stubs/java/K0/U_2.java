// Stand-in: media3 SampleQueue (drm session h, event dispatcher e, format g), for running under Robolectric.
package K0;

import t2.c_2;

public class U_2 {
    public c_2 h;
    public Object e;
    public Object g;
    public int length;

    public void l(boolean resetUpstreamFormat) {
        length = 0;
        if (resetUpstreamFormat) {
            g = null;
        }
    }
}
