/*
 * Message type with no fields. Its dynamicMethod switches on the raw method number: 1 makes a
 * fresh ConfigMessage, 4 returns the shared default, and any other number throws
 * UnsupportedOperationException.
 */
package app.measurement;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return new ConfigMessage();
            case 4:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
