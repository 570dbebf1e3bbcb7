/*
 * Views a window of a shared byte array as a byte sequence, shifting each index by the offset. The
 * constructor checks the window against the array length before storing it. checkedByteAt rejects
 * indexes outside the window with its own messages, while byteAt is stopped only by the backing
 * array's bounds.
 */
package app.measurement;

import app.core.Strings;

public final class ByteArraySlice extends ByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte checkedByteAt(int index) {
        // Negative when index is below zero or not below length
        if (((this.length - (index + 1)) | index) < 0) {
            // Reached when index < 0 or index >= length. For example, with length 4, index 4 gives
            // (4 - 5) | 4 = -1 and throws the length message, while index 3 gives 0 | 3 = 3 and
            // passes.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(Strings.prefixed(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(Strings.joinLabeled(index, this.length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    /**
     * Skips the window check, so only the backing array's own bounds stop a bad index.
     */
    @Override
    public final byte byteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int offset() {
        return this.offset;
    }
}
