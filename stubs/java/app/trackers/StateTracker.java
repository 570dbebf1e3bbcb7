// Stand-in: WorkManager ConstraintTracker (current state), for running under Robolectric.
package app.trackers;

public final class StateTracker {
    public Object state;
}
