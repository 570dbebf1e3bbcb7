// Stand-in: media3 DecoderCounters, for running under Robolectric.
package app.codec;

public final class Counters {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
}
