package app.measurement;

import app.core.Strings;

public final class ByteArraySlice extends ByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        checkRange(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte checkedByteAt(int i) {
        // Negative when i is below zero or not below length
        if (((this.length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(Strings.prefixed(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(Strings.joinLabeled(i, this.length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[this.offset + i];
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
