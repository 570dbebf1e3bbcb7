package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class HandlerProvider
implements ValueSupplier {
    public static final HandlerProvider INSTANCE = new HandlerProvider();
    public final MemoizingSupplier provider = new MemoizingSupplier(new ConsentStorageFlags());

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
