package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Service side of a Binder interface: checks the interface token, then hands the call to onTransact(code, data, reply).
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        // A oneway call has no reply parcel; the stub writes to a scratch one.
        Parcel out = reply != null ? reply : Parcel.obtain();
        try {
            return onTransact(code, data, out);
        } finally {
            if (out != reply) {
                out.recycle();
            }
        }
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
