package app.measurement;

import app.base.MemoizingSupplier;
import app.base.ValueSupplier;

public final class PropagateClearSupplier implements ValueSupplier {
    public static final PropagateClearSupplier INSTANCE = new PropagateClearSupplier();
    public final MemoizingSupplier supplier = new MemoizingSupplier(new PropagateClearFactory());

    public static void prefetch() {
        INSTANCE.get();
    }

    @Override 
    public final Object get() {
        return (PlaceholderMarker) this.supplier.value;
    }
}
