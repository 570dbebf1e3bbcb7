// Stand-in: UMP's internal Dagger provider over a factory, for running under Robolectric.
package O4;

import U4.J_2;

public class Hx implements J_2.Provider {
    private final J_2 contextProvider;
    private final int kind;
    private final J_2.Provider factory;

    public Hx(J_2 contextProvider, int kind, J_2.Provider factory) {
        this.contextProvider = contextProvider;
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object a_4() {
        return factory.a_4();
    }
}
