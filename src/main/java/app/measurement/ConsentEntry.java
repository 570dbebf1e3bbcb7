package app.measurement;

// Event parameter: name, timestamp and origin.
public final class ConsentEntry extends GeneratedMessage {
    private static final ConsentEntry DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private long timestamp;
    private String origin = "";

    static {
        ConsentEntry consentEntry = new ConsentEntry();
        DEFAULT_INSTANCE = consentEntry;
        GeneratedMessage.registerDefaultInstance(ConsentEntry.class, consentEntry);
    }

    public static void setName(ConsentEntry entry, String value) {
        value.getClass();
        entry.bitField0 |= 1;
        entry.name = value;
    }

    public static void setTimestamp(ConsentEntry entry, long value) {
        entry.bitField0 |= 2;
        entry.timestamp = value;
    }

    public static void setOrigin(ConsentEntry entry, String value) {
        value.getClass();
        entry.bitField0 |= 4;
        entry.origin = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new ConsentEntry();
            case 2:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            case 6:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
