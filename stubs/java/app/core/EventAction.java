// Stand-in: media3 analytics listener event (ListenerSet.Event), for running under Robolectric.
package app.core;

public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
