// Stand-in: Play services parcel helpers, for running under Robolectric.
package app.measurementipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    /** A present flag (1) and the value, or 0 for null. */
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
