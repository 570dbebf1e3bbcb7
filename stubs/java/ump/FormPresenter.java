// Stand-in: User Messaging Platform dependency-injection internal (form presenter), for running under Robolectric.
package ump;

public class FormPresenter {
    public final Object views;

    public FormPresenter(Object views) {
        this.views = views;
    }
}
