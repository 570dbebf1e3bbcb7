// Stand-in: media3 AudioRendererEventListener.EventDispatcher, for running under Robolectric.
package app.core;

public final class RendererEvents {
    public final Object owner;

    public RendererEvents(Object owner) {
        this.owner = owner;
    }
}
