// Stand-in: media3 ProgressiveMediaPeriod (seek-map fields), for running under Robolectric.
package app.core;

public final class ProgressiveLoader {
    public StreamMetadata metadata;
    public SeekInfo seekInfo;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean unbounded;
    public int streamType;
    public boolean prepared;
    public final Callback callback;

    public ProgressiveLoader(Callback callback) {
        this.callback = callback;
    }

    public void maybeFinishPrepare() {
        prepared = seekInfo != null;
    }

    public interface Callback {
        void onInfoChanged(long durationUs, boolean seekable, boolean unbounded);
    }
}
