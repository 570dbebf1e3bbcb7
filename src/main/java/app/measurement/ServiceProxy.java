package app.measurement;

import app.core.BinderProxy;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxy implements ServiceInterface {
    public ServiceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
