// Stand-in: media3 SimpleDecoder's decode step (private there), for running under Robolectric.
package media3;

public abstract class SimpleDecoder {
    /** Decodes one queued buffer; false once the decoder is released. */
    public abstract boolean decode() throws InterruptedException;
}
