package app.ads;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ads2.BaseAdActivity;

import sources.EventSource;

import support.CallbackHandle;

/**
 * The listener list is copy-on-write, so it can be iterated while listeners are added or removed.
 * An EventSource payload gets type 2 and starts disabled. An activity payload takes the caller's
 * type and starts enabled.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public Object payload;
    public CallbackHandle callback;
    public int type;
    public boolean enabled;

    public ListenerRegistry(BaseAdActivity activity, int type) {
        this(true);
        this.type = type;
        this.payload = activity;
    }

    public ListenerRegistry(EventSource source) {
        this(false);
        this.type = 2;
        this.payload = source;
    }

    public ListenerRegistry(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }
}
