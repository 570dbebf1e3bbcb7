// Stand-in: media3 SampleQueue (its DRM session, DRM event dispatcher and current format), for running under Robolectric.
package media3;

public class SampleQueue {
    public DrmSession currentDrmSession;
    public Object drmEventDispatcher;
    public Object currentFormat;
    public int length;

    public void reset(boolean resetUpstreamFormat) {
        length = 0;
        if (resetUpstreamFormat) {
            currentFormat = null;
        }
    }
}
