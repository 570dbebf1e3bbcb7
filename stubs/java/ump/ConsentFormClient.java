// Stand-in: UMP's internal consent-form client and the factories that build it, for running under Robolectric.
package ump;

public class ConsentFormClient {
    public final Object form;

    public ConsentFormClient(Object form) {
        this.form = form;
    }

    public void load(FormLoadSuccessListener successListener, FormLoadFailureListener failureListener) {
        successListener.onSuccess(this);
    }

    public static final class Factory implements DoubleCheck.Provider {
        private final Object[] parts;
        private final int kind;

        public Factory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
            this.parts = new Object[] {a, b, c, d, e, f};
            this.kind = kind;
        }

        @Override
        public Object get() {
            // Kind 5 builds the form client around the form holder (fifth part); other kinds give their parts.
            return kind == 5 ? new ConsentFormClient(parts[4]) : parts;
        }
    }
}
