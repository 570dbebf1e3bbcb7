// Stand-in: User Messaging Platform dependency-injection internal (form action), for running under Robolectric.
package ump;

public class FormAction {
    public final Object source;
    public final MainThreadScheduler scheduler;

    public FormAction(Object source, MainThreadScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
