package app.data;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Says which data a byte array is served as: kind 1 a ByteBuffer, any other kind an InputStream.
 */
public final class ByteDataSpec {
    public final int kind;

    public ByteDataSpec(int kind) {
        this.kind = kind;
    }

    public Class getDataClass() {
        return kind == 1 ? ByteBuffer.class : InputStream.class;
    }
}
