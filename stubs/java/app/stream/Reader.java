// Stand-in: Glide DefaultImageHeaderParser.Reader, for running under Robolectric.
package app.stream;

import java.io.IOException;

public interface Reader {
    short readByte() throws IOException;

    int readShort() throws IOException;

    int readFully(int count, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
