// Stand-in: UMP's internal Dagger DoubleCheck (b = provider, a_4 = get, made once), for running under Robolectric.
package U4;

public class J_2 {
    private final Provider factory;
    private Object value;

    private J_2(Provider factory) {
        this.factory = factory;
    }

    public static J_2 b(Provider factory) {
        return new J_2(factory);
    }

    public synchronized Object a_4() {
        if (value == null) {
            value = factory.a_4();
        }
        return value;
    }

    public interface Provider {
        Object a_4();
    }
}
