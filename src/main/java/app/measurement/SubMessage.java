/*
 * Message type whose dynamicMethod answers only request 1, with a fresh empty instance; any other
 * request throws.
 */
package app.measurement;

public final class SubMessage extends GeneratedMessage {
    @Override
    public final Object dynamicMethod(int method) {
        if (method == 1) {
            return new SubMessage();
        }
        throw new UnsupportedOperationException();
    }
}
