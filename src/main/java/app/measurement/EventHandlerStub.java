/*
 * Binder stub that forwards incoming events to an AppEventHandler. In onTransact, code 1 reads an
 * event from the parcel and sends it to onEvent, code 2 replies with the handler's identity hash,
 * and any other code returns false so the transaction counts as unhandled.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import app.event.AppEventHandler;

public final class EventHandlerStub
extends BinderStub
implements EventCallback {
    public final AppEventHandler handler;

    public EventHandlerStub(AppEventHandler handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }

    @Override
    public final int getIdentityHash() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String name, String origin) {
        this.handler.dispatch(timestamp, params, name, origin);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Reuses code to hold the handler's identity hash, the same value getIdentityHash
            // returns.
            code = System.identityHashCode(this.handler);
            reply.writeNoException();
            reply.writeInt(code);
        } else {
            // The read order must match the sender's write order: name, origin, the Bundle, then
            // the long timestamp.
            String name = data.readString();
            String origin = data.readString();
            Bundle params = (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR);
            long timestamp = data.readLong();
            // Runs before dispatch, so a parcel with leftover data is rejected before the handler
            // sees it.
            ParcelHelper.checkNoDataAvail(data);
            this.onEvent(timestamp, params, name, origin);
            reply.writeNoException();
        }
        return true;
    }
}
