// Stand-in: media3 SeekMap.Unseekable, for running under Robolectric.
package app.core;

public final class FixedSeekInfo implements SeekInfo {
    private final long durationUs;
    private final long startPosition;

    public FixedSeekInfo(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long durationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
