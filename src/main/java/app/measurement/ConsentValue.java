/*
 * Fieldless message whose dynamicMethod answers method numbers 1, 2 and 4 and throws
 * UnsupportedOperationException for every other number.
 */
package app.measurement;

// Consent value message kept by ConsentSettings (storage/cache).
public final class ConsentValue extends GeneratedMessage {
    private static final ConsentValue DEFAULT_INSTANCE = new ConsentValue();

    public static ConsentValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return new ConsentValue();
            case 2:
                // Each request gets a new ConsentValueBuilder, and every one of them starts from
                // the same shared default instance.
                return new ConsentValueBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
