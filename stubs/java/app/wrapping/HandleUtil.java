// Stand-in: Play services object wrapper unwrapping, for running under Robolectric.
package app.wrapping;

public final class HandleUtil {
    public static Object unwrap(WrappedHandle handle) {
        return handle.value;
    }
}
