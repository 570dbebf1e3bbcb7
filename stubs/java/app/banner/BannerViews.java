// Stand-in: User Messaging Platform dependency-injection internal (form view holder), for running under Robolectric.
package app.banner;

public class BannerViews {
    public final Object views;

    public BannerViews(Object views) {
        this.views = views;
    }
}
