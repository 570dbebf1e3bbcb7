package app.measurement;

import app.core.BinderProxy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends BinderProxy implements EventCallback {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelHelper.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(j);
        transactOneway(obtainParcel, 1);
    }

    @Override
    public final int getIdentityHash() {
        Parcel transactForResult = transactForResult(obtainParcel(), 2);
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }
}
