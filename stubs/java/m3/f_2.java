// Stand-in: androidx.viewbinding ViewBindings (obfuscated m3.f_2; not served), for running under Robolectric.
package m3;

import android.view.View;

import views.ViewFinder;

public final class f_2 {
    private f_2() {
    }

    /** ViewBindings.findChildViewById: the view with this id among the root's children. */
    public static View m(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
