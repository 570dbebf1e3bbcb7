// Stand-in: Play services object wrapper, for running under Robolectric.
package app.wrapping;

public class WrappedHandle {
    public final Object value;

    public WrappedHandle(Object value) {
        this.value = value;
    }
}
