// Stand-in: User Messaging Platform dependency-injection internal (provided-value check), for running under Robolectric.
package ump;

public final class DaggerPreconditions {
    public static MainThreadScheduler checkNotNullFromProvides(MainThreadScheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return scheduler;
    }
}
