/*
 * Exposes one shared instance that wraps a ValueFlags factory in a MemoizingSupplier. get casts
 * that supplier's value field to ValueMarker, throwing ClassCastException for any other type.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class MeasurementFlagSupplier implements ValueSupplier {
    public static final MeasurementFlagSupplier INSTANCE = new MeasurementFlagSupplier();
    public final MemoizingSupplier provider;

    public MeasurementFlagSupplier() {
        ValueFlags factory = new ValueFlags();
        provider = new MemoizingSupplier(factory);
    }

    @Override
    public final Object get() {
        return (ValueMarker) provider.value;
    }
}
