// Stand-in: media3 ProgressiveMediaPeriod's ForwardingSeekMap (keeps the known duration), for running under Robolectric.
package media3;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;

public final class KnownDurationSeekMap extends ForwardingSeekMap {
    private final ProgressiveMediaPeriod loader;

    public KnownDurationSeekMap(ProgressiveMediaPeriod loader, SeekMap inner) {
        super(inner);
        this.loader = loader;
    }

    @Override
    public long getDurationUs() {
        return loader.durationUs;
    }
}
