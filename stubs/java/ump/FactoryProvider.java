// Stand-in: UMP's internal Dagger provider over a factory, for running under Robolectric.
package ump;

public class FactoryProvider implements DoubleCheck.Provider {
    private final DoubleCheck contextProvider;
    private final int kind;
    private final DoubleCheck.Provider factory;

    public FactoryProvider(DoubleCheck contextProvider, int kind, DoubleCheck.Provider factory) {
        this.contextProvider = contextProvider;
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
