package app.measurement;

import app.parcel.AbstractParcelable;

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
        int beginObjectHeader = a.a_2.O(parcel, 20293);
        a.a_2.Q(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        a.a_2.Q(parcel, 2, 8);
        parcel.writeLong(this.elapsedRealtime);
        a.a_2.Q(parcel, 3, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        a.a_2.J(parcel, 4, this.name);
        a.a_2.J(parcel, 5, this.origin);
        a.a_2.J(parcel, 6, this.appId);
        a.a_2.F(parcel, 7, this.params);
        a.a_2.J(parcel, 8, this.tag);
        a.a_2.P(parcel, beginObjectHeader);
    }
}
