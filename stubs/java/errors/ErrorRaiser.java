// Stand-in: a library callback that raises its stored error, for running under Robolectric.
package errors;

public interface ErrorRaiser {
    void raise();
}
