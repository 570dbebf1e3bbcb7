/*
 * Singleton ValueSupplier holding ConsentStorageFlags in a MemoizingSupplier; get returns the
 * wrapper's value field.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ConsentStorageFlagsSupplier
implements ValueSupplier {
    public static final ConsentStorageFlagsSupplier INSTANCE = new ConsentStorageFlagsSupplier();
    public final MemoizingSupplier provider = new MemoizingSupplier(new ConsentStorageFlags());

    /**
     * The result is discarded; the call forces class initialization, which builds INSTANCE and its
     * provider.
     */
    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
