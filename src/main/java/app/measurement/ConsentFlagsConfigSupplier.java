/*
 * Singleton ValueSupplier that wraps one ConsentFlagsConfig in a MemoizingSupplier built during
 * class initialization; get reads that wrapper's value field directly.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ConsentFlagsConfigSupplier
implements ValueSupplier {
    public static final ConsentFlagsConfigSupplier INSTANCE = new ConsentFlagsConfigSupplier();
    public final MemoizingSupplier provider = new MemoizingSupplier(new ConsentFlagsConfig());

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
