// Stand-in: Glide DefaultImageHeaderParser.Reader.EndOfFileException, for running under Robolectric.
package app.stream;

import java.io.EOFException;

public final class EndOfStreamException extends EOFException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
