// Stand-in: UMP's internal consent-form client and the factories that build it, for running under Robolectric.
package U4;

import ump.FormLoadFailureListener;
import O4.ix;

public class i_2 {
    public final Object form;

    public i_2(Object form) {
        this.form = form;
    }

    public void a(ix successListener, FormLoadFailureListener failureListener) {
        successListener.a(this);
    }

    public static final class Factory implements J_2.Provider {
        private final Object[] parts;
        private final int kind;

        public Factory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
            this.parts = new Object[] {a, b, c, d, e, f};
            this.kind = kind;
        }

        @Override
        public Object a_4() {
            // Kind 5 builds the form client around the form holder (fifth part); other kinds give their parts.
            return kind == 5 ? new i_2(parts[4]) : parts;
        }
    }
}
