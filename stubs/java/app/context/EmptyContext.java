// Stand-in: kotlin.coroutines EmptyCoroutineContext, for running under Robolectric.
package app.context;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
