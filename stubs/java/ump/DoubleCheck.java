// Stand-in: UMP's internal Dagger DoubleCheck (b = provider, a_4 = get, made once), for running under Robolectric.
package ump;

public class DoubleCheck {
    private final Provider factory;
    private Object value;

    private DoubleCheck(Provider factory) {
        this.factory = factory;
    }

    public static DoubleCheck provider(Provider factory) {
        return new DoubleCheck(factory);
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }

    public interface Provider {
        Object get();
    }
}
