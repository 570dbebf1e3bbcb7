/*
 * Immutable event record that serializes itself in the SafeParcel layout for passing across a
 * binder. writeToParcel opens an object header and writes eight numbered fields: the two longs,
 * the boolean as an int, four strings and the params bundle. It then closes the header so that its
 * size covers everything written. CREATOR rebuilds instances from a parcel.
 */
package app.measurement;

import app.parcel.AbstractParcelable;

import safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel extends AbstractParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    public final long elapsedRealtime;
    public final boolean flag;
    public final String name;
    public final String origin;
    public final String appId;
    public final Bundle params;
    public final String tag;
    public final long timestamp;

    public EventParcel(long timestamp, long elapsedRealtime, boolean flag, String name, String origin, String appId, Bundle params, String tag) {
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
        this.flag = flag;
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.params = params;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the object header. endField needs that position to
        // back-patch the total size, so endField must stay the last call.
        int beginObjectHeader = SafeParcelWriter.beginField(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        SafeParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.elapsedRealtime);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean is stored as an int under field id 3: 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        // Field ids 1 to 8 form the wire contract with the reader. Renumbering or reusing one
        // breaks the matching read side.
        SafeParcelWriter.writeString(parcel, 4, this.name);
        SafeParcelWriter.writeString(parcel, 5, this.origin);
        SafeParcelWriter.writeString(parcel, 6, this.appId);
        SafeParcelWriter.writeBundle(parcel, 7, this.params);
        SafeParcelWriter.writeString(parcel, 8, this.tag);
        SafeParcelWriter.endField(parcel, beginObjectHeader);
    }
}
