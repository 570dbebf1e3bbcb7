// Stand-in: Google Mobile Ads full-screen ad overlay (m4.b_2), for running under Robolectric.
package m4;

import android.app.Activity;

/** The overlay's activity z and its close reason U. */
public class b_2 {
    public int U;
    public Activity z;

    public b_2(Activity z) {
        this.z = z;
    }
}
