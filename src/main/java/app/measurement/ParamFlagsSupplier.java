/*
 * Supplies one shared ParamLengthFlags through a MemoizingSupplier held by the INSTANCE singleton.
 * Creating it runs the flag's static definition, and get returns the memoized value as a
 * FlagsSource.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ParamFlagsSupplier implements ValueSupplier {
    public static final ParamFlagsSupplier INSTANCE = new ParamFlagsSupplier();
    public final MemoizingSupplier provider;

    public ParamFlagsSupplier() {
        ParamLengthFlags flags = new ParamLengthFlags();
        this.provider = new MemoizingSupplier(flags);
    }

    @Override
    public final Object get() {
        return (FlagsSource) this.provider.value;
    }
}
