// Stand-in: UMP's internal Dagger InstanceFactory, for running under Robolectric.
package U4;

public class e_2 implements J_2.Provider {
    private final Object instance;
    public final int kind;

    public e_2(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object a_4() {
        return instance;
    }
}
