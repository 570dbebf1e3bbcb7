package com.facebook.ads.internal.dynamicloading;

import facebook.FallbackInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class SimpleMethodCaptor {
    public Method lastInvokedMethod;

    public final FallbackInvocationHandler invocationHandler = new FallbackInvocationHandler(this);

    /**
     * Returns a proxy for the given interface type; every call on it goes to invocationHandler.
     */
    public final Object mock(final Class type) {
        return type.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[] { type }, invocationHandler));
    }
}
