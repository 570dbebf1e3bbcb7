/*
 * Message type whose dynamicMethod answers only request 1, with a fresh empty instance; any other
 * request throws.
 */
package app.measurement;

public final class ExtraParams extends GeneratedMessage {
    @Override
    public final Object dynamicMethod(int method) {
        if (method == 1) {
            return new ExtraParams();
        }
        throw new UnsupportedOperationException();
    }
}
