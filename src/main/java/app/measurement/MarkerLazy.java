package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class MarkerLazy implements ValueSupplier {
    public static final MarkerLazy INSTANCE = new MarkerLazy();

    public final MemoizingSupplier lazyValue = new MemoizingSupplier(new MarkerFlags());

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return ((ProtoMarker) lazyValue.value);
    }
}
