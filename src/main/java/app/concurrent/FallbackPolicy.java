package app.concurrent;

/**
 * The default base a NamedThreadFactory records; its threads are PriorityThreads.
 */
public final class FallbackPolicy {
    public static final FallbackPolicy DEFAULT = new FallbackPolicy();
}
