// Stand-in: Firebase Remote Config realtime internal backoff metadata, for running under Robolectric.
package firebase;

import java.util.Date;

/** When the realtime stream may be opened again. */
public class RealtimeBackoffMetadata {
    public Date backoffEndTime = new Date(0);
}
