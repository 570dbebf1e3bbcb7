package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

// The measurement event listener interface (IEventHandlerProxy): code 1 onEvent, code 2 the listener's identity hash.
public interface EventCallback {
    void onEvent(long timestamp, Bundle params, String name, String origin) throws RemoteException;

    int getIdentityHash();
}
