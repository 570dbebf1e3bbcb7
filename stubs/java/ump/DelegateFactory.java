// Stand-in: UMP's internal Dagger DelegateFactory (delegate set once, get() asks it), for running under Robolectric.
package ump;

public class DelegateFactory {
    public final int kind;
    public Object delegate;

    public DelegateFactory(int kind, boolean unused) {
        this.kind = kind;
    }

    public Object get() {
        return ((DoubleCheck) delegate).get();
    }
}
