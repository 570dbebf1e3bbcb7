// Stand-in: the Play services IPC stub base (a Binder with an optional interface descriptor), for running under Robolectric.
package app.core;

import android.os.Binder;
import android.os.IInterface;

public class BinderBase extends Binder {
    public BinderBase(Object descriptor) {
        if (descriptor != null) {
            attachInterface((IInterface) null, (String) descriptor);
        }
    }
}
