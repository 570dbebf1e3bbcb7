// Stand-in: Facebook login dialog fragment (com.facebook.login.j_2), for running under Robolectric.
package com.facebook.login;

/** Z() runs the cancel action given to it. */
public class j_2 {
    public final Runnable cancel;

    public j_2(Runnable cancel) {
        this.cancel = cancel;
    }

    public void Z() {
        cancel.run();
    }
}
