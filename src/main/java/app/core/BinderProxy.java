/*
 * Wraps a remote IBinder for calls to one Binder interface. obtainParcel starts each request
 * parcel with the descriptor as its interface token, and the caller then writes its arguments. The
 * caller sends the parcel with transactOneway or transactForResult, and both recycle the request
 * parcel, so it must not be used after the call.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of a Binder interface: writes the interface token and sends the calls.
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // A one-way call returns without waiting and gets no reply, so null is passed as the
            // reply parcel.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactForResult(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply before the
            // caller reads results. On success the caller owns the returned reply and must recycle
            // it.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            // A checked RemoteException is wrapped in IllegalStateException, so this method
            // declares no throws.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
