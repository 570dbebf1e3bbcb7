// Stand-in: media3 ProgressiveMediaPeriod (its sample queues, extractor holder and seek-map state), for running under Robolectric.
package media3;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

public class ProgressiveMediaPeriod {
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public final BundledExtractorsAdapter progressiveMediaExtractor;
    public IcyHeaders metadata;
    public SeekMap seekInfo;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean unbounded;
    public int streamType;
    public boolean prepared;
    public final Callback callback;

    public ProgressiveMediaPeriod(Callback callback, BundledExtractorsAdapter progressiveMediaExtractor) {
        this.callback = callback;
        this.progressiveMediaExtractor = progressiveMediaExtractor;
    }

    public void maybeFinishPrepare() {
        // Ready once a seek map exists; the library also waits for every sample queue's format and
        // notifies the callback.
        prepared = seekInfo != null;
    }

    public interface Callback {
        void onInfoChanged(long durationUs, boolean seekable, boolean unbounded);
    }
}
