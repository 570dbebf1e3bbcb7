/*
 * Exposes one shared instance that wraps an ExperimentFlags factory in a MemoizingSupplier. get
 * reads that supplier's value field and casts it to ExperimentFlagSource, throwing
 * ClassCastException for any other type.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ExperimentSupplier implements ValueSupplier {
    public static final ExperimentSupplier INSTANCE = new ExperimentSupplier();
    public final MemoizingSupplier provider;

    public ExperimentSupplier() {
        ExperimentFlags factory = new ExperimentFlags();
        provider = new MemoizingSupplier(factory);
    }

    @Override
    public final Object get() {
        return (ExperimentFlagSource) provider.value;
    }
}
