// Stand-in: Room InvalidationTracker.ObserverWrapper, for running under Robolectric.
package J1;

public class c_2 {
}
