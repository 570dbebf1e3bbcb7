/*
 * Singleton supplier that hands out one MarkerFlags instance, created along with INSTANCE and kept
 * in a MemoizingSupplier; warmUp calls get once and drops the result.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class MarkerFlagsSupplier implements ValueSupplier {
    public static final MarkerFlagsSupplier INSTANCE = new MarkerFlagsSupplier();

    public final MemoizingSupplier lazyValue = new MemoizingSupplier(new MarkerFlags());

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return ((ProtoMarker) lazyValue.value);
    }
}
