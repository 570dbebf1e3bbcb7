/*
 * Holds shared byte helpers: a UTF-8 charset, one empty byte array, and a hash that folds a long
 * into an int.
 */
package app.measurement;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteArrays {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        // The US-ASCII and ISO-8859-1 lookups and the buffer wrap keep no result; only UTF_8 and
        // EMPTY_BYTES are stored.
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] arrby = new byte[]{};
        EMPTY_BYTES = arrby;
        ByteBuffer.wrap(arrby);
        // Bounds check of the empty buffer; any failure is rethrown unchecked.
        int length = arrby.length;
        // With a length of 0 every comparison passes, so control leaves the labeled block without
        // throwing.
        check: {
            ProtocolParseException exception;
            if (length >= 0) {
                int limit = length;
                if (limit >= 0) {
                    if (limit <= Integer.MAX_VALUE) {
                        break check;
                    }
                    exception = ProtocolParseException.sizeLimitExceeded();
                } else {
                    exception = ProtocolParseException.sizeOverflow();
                }
            } else {
                exception = ProtocolParseException.negativeSize();
            }
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * XORs the high 32 bits into the low 32 and keeps the low int, so both halves affect the hash;
     * for example 0x100000001L becomes 0x100000000L, and the cast drops bit 32, giving 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }
}
