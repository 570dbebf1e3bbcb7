// Stand-in: media3 Extractor, for running under Robolectric.
package Q0;

public class n_2 {
    public boolean released;

    public void b() {
        released = true;
    }
}
