package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class MeasurementFlagSupplier implements ValueSupplier {
    public static final MeasurementFlagSupplier INSTANCE = new MeasurementFlagSupplier();
    public final MemoizingSupplier provider;

    public MeasurementFlagSupplier() {
        ServiceFactoryImpl factory = new ServiceFactoryImpl();
        provider = new MemoizingSupplier(factory);
    }

    @Override
    public final Object get() {
        return (ValueMarker) provider.value;
    }
}
