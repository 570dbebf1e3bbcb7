// Stand-in: User Messaging Platform dependency-injection internal (form action), for running under Robolectric.
package app.banner;

public class BannerAction {
    public final Object source;
    public final BannerScheduler scheduler;

    public BannerAction(Object source, BannerScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
