// Stand-in: Facebook login dialog fragment, for running under Robolectric.
package facebook;

/** cancel() runs the cancel action given to it. */
public class LoginDialogFragment {
    public final Runnable cancel;

    public LoginDialogFragment(Runnable cancel) {
        this.cancel = cancel;
    }

    public void cancel() {
        cancel.run();
    }
}
