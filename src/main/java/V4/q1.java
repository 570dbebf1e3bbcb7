package V4;

import app.measurement.FieldBuilder;
import app.measurement.GeneratedMessage;

// Consent value message kept by ConsentSettings (storage/cache).
public final class q1 extends GeneratedMessage {
    private static final q1 DEFAULT_INSTANCE = new q1();

    public static q1 D() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return new q1();
            case 2:
                return new FieldBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
