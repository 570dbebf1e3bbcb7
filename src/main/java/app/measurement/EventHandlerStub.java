package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import app.event.AppEventHandler;

public final class EventHandlerStub
extends BinderStub
implements EventCallback {
    public final AppEventHandler handler;

    public EventHandlerStub(AppEventHandler appEventHandler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = appEventHandler;
    }

    @Override
    public final int getIdentityHash() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final void onEvent(long l, Bundle bundle, String string, String string2) {
        this.handler.dispatch(l, bundle, string, string2);
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2) {
        if (n != 1) {
            if (n != 2) {
                return false;
            }
            n = System.identityHashCode(this.handler);
            parcel2.writeNoException();
            parcel2.writeInt(n);
        } else {
            String string = parcel.readString();
            String string2 = parcel.readString();
            Bundle bundle = (Bundle)ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            long l = parcel.readLong();
            ParcelHelper.checkNoDataAvail(parcel);
            this.onEvent(l, bundle, string, string2);
            parcel2.writeNoException();
        }
        return true;
    }
}
