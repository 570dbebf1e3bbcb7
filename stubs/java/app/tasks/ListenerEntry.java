// Stand-in: Play services Tasks internal listener registration, for running under Robolectric.
package app.tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
