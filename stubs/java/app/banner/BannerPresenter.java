// Stand-in: User Messaging Platform dependency-injection internal (form presenter), for running under Robolectric.
package app.banner;

public class BannerPresenter {
    public final Object views;

    public BannerPresenter(Object views) {
        this.views = views;
    }
}
