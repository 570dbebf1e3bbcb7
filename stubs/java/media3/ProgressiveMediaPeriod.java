// Stand-in: media3 ProgressiveMediaPeriod (its sample queues and extractor holder), for running under Robolectric.
package media3;

public class ProgressiveMediaPeriod {
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public final BundledExtractorsAdapter progressiveMediaExtractor;

    public ProgressiveMediaPeriod(BundledExtractorsAdapter progressiveMediaExtractor) {
        this.progressiveMediaExtractor = progressiveMediaExtractor;
    }
}
