// Stand-in: media3 Extractor, for running under Robolectric.
package media3;

public class Extractor {
    public boolean released;

    public void release() {
        released = true;
    }
}
