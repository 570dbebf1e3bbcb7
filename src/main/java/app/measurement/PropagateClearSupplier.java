/*
 * Exposes the propagate-clear flag source through one shared memoizing supplier; get returns the
 * supplier's value cast to PropagateClearFlagSource.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class PropagateClearSupplier implements ValueSupplier {
    public static final PropagateClearSupplier INSTANCE = new PropagateClearSupplier();
    public final MemoizingSupplier supplier = new MemoizingSupplier(new PropagateClearFlagsHolder());

    /**
     * Calls get on the shared instance and discards the value.
     */
    public static void prefetch() {
        INSTANCE.get();
    }

    @Override 
    public final Object get() {
        return (PropagateClearFlagSource) this.supplier.value;
    }
}
