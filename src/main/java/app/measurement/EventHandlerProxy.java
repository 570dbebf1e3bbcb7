/*
 * Client-side binder stub for a remote event handler. onEvent marshals one event into a parcel and
 * sends it as a one-way transaction with code 1. getIdentityHash makes a blocking call with code 2
 * and returns the int the remote side replies with.
 */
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
    public final void onEvent(long timestamp, Bundle params, String name, String origin) throws RemoteException {
        // Fields are written as name, origin, params, timestamp, which differs from the parameter
        // order. The receiver must read them in this same order.
        Parcel data = obtainParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelHelper.writeBundle(data, params);
        data.writeLong(timestamp);
        transactOneway(data, 1);
    }

    @Override
    public final int getIdentityHash() {
        Parcel reply = transactForResult(obtainParcel(), 2);
        int hash = reply.readInt();
        // The reply parcel is recycled after its int is read, so it must not be touched
        // afterwards.
        reply.recycle();
        return hash;
    }
}
