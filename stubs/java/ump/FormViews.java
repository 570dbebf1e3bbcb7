// Stand-in: User Messaging Platform dependency-injection internal (form view holder), for running under Robolectric.
package ump;

public class FormViews {
    public final Object views;

    public FormViews(Object views) {
        this.views = views;
    }
}
