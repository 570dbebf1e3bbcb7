// Stand-in: media3 BundledExtractorsAdapter (the holder of the extractor and its input), for running under Robolectric.
package media3;

public class BundledExtractorsAdapter {
    public Object extractor;
    public Object extractorInput;
}
