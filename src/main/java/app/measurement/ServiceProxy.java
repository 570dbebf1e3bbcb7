/*
 * Thin binder proxy that passes the binder, interface descriptor and kind straight to BinderProxy
 * and adds no methods.
 */
package app.measurement;

import app.core.BinderProxy;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxy implements ServiceInterface {
    public ServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
