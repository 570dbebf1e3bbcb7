// Stand-in: User Messaging Platform dependency-injection internal (resettable scope), for running under Robolectric.
package app.lifecycle;

public interface Resettable {
    void reset();
}
