/*
 * Pairs each optional value with a presence int: writeBundle writes 0 for null, or 1 followed by
 * the bundle, and readParcelable reads that flag before calling the creator. checkNoDataAvail
 * confirms that a reader used up the whole parcel.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// A parcelable is written as a presence int (0 or 1) followed by its fields.
public abstract class ParcelHelper {
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero flag counts as present, not only 1.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes left after the read position; e.g. 4 unread bytes throw with
        // "unread size: 4".
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
