/*
 * Answers dynamic method 1 with a new instance; any other method number throws.
 */
package app.measurement;

public final class ItemMessage extends GeneratedMessage {
    @Override
    public final Object dynamicMethod(int method) {
        if (method == 1) {
            return new ItemMessage();
        }
        throw new UnsupportedOperationException();
    }
}
