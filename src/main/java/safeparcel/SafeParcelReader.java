/*
 * readHeader must come first: it checks the object header and returns the end position. That
 * position goes to checkEnd once the field headers inside have been read and each handed to a
 * typed reader or to skipUnknownField.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

// SafeParcel reader. A field header int holds the id in its low 16 bits and the size in its high 16 bits;
// 0xFFFF there means the size follows as an int. An object is a field with id 20293 holding the others.
public abstract class SafeParcelReader {
    private static int readSize(Parcel in, int header) {
        // Example: header 0x00080003 has high half 0x0008, so the size is 8 and no extra int is
        // read.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : in.readInt();
    }

    public static int readHeader(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        // The char cast keeps the low 16 bits, the field id.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or one that overflows int; both checks stop reads
        // past the parcel's data.
        if (end < start || end > in.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static void checkSize(Parcel in, int header, int expected) {
        int size = readSize(in, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static long readLong(Parcel in, int header) {
        checkSize(in, header, 8);
        return in.readLong();
    }

    public static boolean readBoolean(Parcel in, int header) {
        checkSize(in, header, 4);
        return in.readInt() != 0;
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        // An empty field stands for null, and nothing is read.
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        // Jumps to the field's end whatever readString consumed, so padding or later data within
        // the field is skipped.
        in.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = in.readBundle();
        in.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknownField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static void checkEnd(Parcel in, int end) {
        // Any position other than the exact end means the fields read did not fill the object as
        // declared.
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
