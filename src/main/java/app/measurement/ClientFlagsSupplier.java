/*
 * Provides the client flags through one shared memoizing supplier built around a CollectionFlags
 * instance; get reads the supplier's value field and casts it to ClientFlags.
 */
package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ClientFlagsSupplier implements ValueSupplier {
    public static final ClientFlagsSupplier INSTANCE = new ClientFlagsSupplier();
    public final MemoizingSupplier supplier = new MemoizingSupplier(new CollectionFlags());

    @Override 
    public final Object get() {
        return (ClientFlags) this.supplier.value;
    }
}
