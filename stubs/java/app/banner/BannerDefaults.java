// Stand-in: User Messaging Platform dependency-injection internal (default scheduler), for running under Robolectric.
package app.banner;

public final class BannerDefaults {
    public static final BannerScheduler instance = new BannerScheduler();
}
