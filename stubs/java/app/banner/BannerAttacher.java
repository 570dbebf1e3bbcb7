// Stand-in: User Messaging Platform dependency-injection internal (provided-value check), for running under Robolectric.
package app.banner;

public final class BannerAttacher {
    public static BannerScheduler attach(BannerScheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return scheduler;
    }
}
