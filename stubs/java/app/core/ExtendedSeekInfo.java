// Stand-in: media3 ProgressiveMediaPeriod's ForwardingSeekMap (keeps the known duration), for running under Robolectric.
package app.core;

public final class ExtendedSeekInfo implements SeekInfo {
    private final ProgressiveLoader loader;
    private final SeekInfo inner;

    public ExtendedSeekInfo(ProgressiveLoader loader, SeekInfo inner) {
        this.loader = loader;
        this.inner = inner;
    }

    @Override
    public long durationUs() {
        return loader.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return inner.isSeekable();
    }
}
