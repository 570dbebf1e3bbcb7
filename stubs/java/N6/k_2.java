// Stand-in: Firebase Remote Config realtime internal backoff metadata, for running under Robolectric.
package N6;

import java.util.Date;

/** When the realtime stream may be opened again. */
public class k_2 {
    public Date b = new Date(0);

    public k_2 b() {
        return this;
    }
}
