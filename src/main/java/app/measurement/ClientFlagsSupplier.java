package app.measurement;

import app.base.MemoizingSupplier;
import app.base.ValueSupplier;

public final class ClientFlagsSupplier implements ValueSupplier {
    public static final ClientFlagsSupplier INSTANCE = new ClientFlagsSupplier();
    public final MemoizingSupplier supplier = new MemoizingSupplier(new ClientFlags());

    @Override 
    public final Object get() {
        return (ClientFlagsSource) this.supplier.value;
    }
}
