// Stand-in: UMP's internal Dagger InstanceFactory, for running under Robolectric.
package ump;

public class InstanceFactory implements DoubleCheck.Provider {
    private final Object instance;
    public final int kind;

    public InstanceFactory(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return instance;
    }
}
