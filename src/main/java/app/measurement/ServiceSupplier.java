/*
 * Exposes one shared instance that wraps a ServiceFlags factory in a MemoizingSupplier. get casts
 * that supplier's value field to ServiceFlagSource, throwing ClassCastException for any other
 * type.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ServiceSupplier implements ValueSupplier {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final MemoizingSupplier provider;

    public ServiceSupplier() {
        ServiceFlags factory = new ServiceFlags();
        provider = new MemoizingSupplier(factory);
    }

    @Override
    public final Object get() {
        return (ServiceFlagSource) provider.value;
    }
}
