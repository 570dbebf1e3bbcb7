/*
 * Supplies one shared CustomParamFlags through a MemoizingSupplier held by the INSTANCE singleton.
 * Building the supplier instantiates CustomParamFlags, which runs its static flag definitions.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class CustomParamFlagsSupplier implements ValueSupplier {
    public static final CustomParamFlagsSupplier INSTANCE = new CustomParamFlagsSupplier();
    public final MemoizingSupplier provider;

    public CustomParamFlagsSupplier() {
        CustomParamFlags flags = new CustomParamFlags();
        this.provider = new MemoizingSupplier(flags);
    }

    @Override
    public final Object get() {
        // Reads the memoized value field directly and casts it to CustomParamFlagSource.
        return (CustomParamFlagSource) this.provider.value;
    }
}
