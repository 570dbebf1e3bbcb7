// Stand-in: User Messaging Platform dependency-injection internal (default scheduler), for running under Robolectric.
package ump;

public final class DefaultScheduler {
    public static final MainThreadScheduler instance = new MainThreadScheduler();
}
