package com.facebook.ads.internal.dynamicloading;

import d3.f_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class b_2 {
    public Method a;

    public final f_2 b = new f_2(this);

    /**
     * Returns a proxy for the given interface type; every call on it goes to b.
     */
    public final Object a(final Class object) {
        return object.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[] { object }, b));
    }
}
