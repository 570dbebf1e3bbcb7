// Stand-in: a shared obfuscated helper: media3 DrmSession (H = release), UMP's form-load failure listener (j) and
// delegate factory (z, a_4), for running under Robolectric.
package t2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class c_2 {
    public int references = 1;
    public final Object target;
    public final int kind;
    public Object z;

    public c_2() {
        this(null, 0);
    }

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public c_2(int kind, boolean unused) {
        this(null, kind);
    }

    public void H(Object eventDispatcher) {
        references--;
    }

    public void j(FormError error) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(error);
    }

    public Object a_4() {
        return ((U4.J_2) z).a_4();
    }
}
