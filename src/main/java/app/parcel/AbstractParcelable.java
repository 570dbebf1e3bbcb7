/*
 * Parcelable base that reports no special contents, such as file descriptors, from
 * describeContents.
 */
package app.parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
