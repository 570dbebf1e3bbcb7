package app.measurement;

import app.supplier.MemoizingSupplier;
import app.supplier.ValueSupplier;

public final class ConfigProvider
implements ValueSupplier {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final MemoizingSupplier provider = new MemoizingSupplier(new ConsentFlagsConfig());

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
