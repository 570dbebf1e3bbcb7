package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ExperimentSupplier implements ValueSupplier {
    public static final ExperimentSupplier INSTANCE = new ExperimentSupplier();
    public final MemoizingSupplier provider;

    public ExperimentSupplier() {
        ExperimentFactory factory = new ExperimentFactory();
        provider = new MemoizingSupplier(factory);
    }

    @Override
    public final Object get() {
        return (ExperimentService) provider.value;
    }
}
