/*
 * Static setters null-check their Strings, set a presence bit (name 1, timestamp 2, origin 4) and
 * store the value. dynamicMethod handles cases 1, 2, 4 and 6 and throws
 * UnsupportedOperationException for any other.
 */
package app.measurement;

// Event parameter: name, timestamp and origin.
public final class EventParam extends GeneratedMessage {
    private static final EventParam DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private long timestamp;
    private String origin = "";

    static {
        EventParam param = new EventParam();
        DEFAULT_INSTANCE = param;
        GeneratedMessage.registerDefaultInstance(EventParam.class, param);
    }

    public static void setName(EventParam param, String value) {
        value.getClass();
        param.bitField0 |= 1;
        param.name = value;
    }

    public static void setTimestamp(EventParam param, long value) {
        // Example: setting the name and then the timestamp leaves bitField0 at 3, and adding
        // origin makes it 7.
        param.bitField0 |= 2;
        param.timestamp = value;
    }

    public static void setOrigin(EventParam param, String value) {
        value.getClass();
        param.bitField0 |= 4;
        param.origin = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new EventParam();
            case 2:
                return new EventParamBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            case 6:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
