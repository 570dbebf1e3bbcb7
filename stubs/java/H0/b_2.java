// Stand-in: media3 SimpleDecoder's decode step (H0.b_2; private there), for running under Robolectric.
package H0;

public abstract class b_2 {
    /** Decodes one queued buffer; false once the decoder is released. */
    public abstract boolean i() throws InterruptedException;
}
