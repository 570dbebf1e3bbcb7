package app.measurement;

public final class EventMessage extends GeneratedMessage {
    private static final EventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long timestamp;    // bit 0 (0x1)
    private String name = "";  // bit 1 (0x2)
    private String label = ""; // bit 2 (0x4)
    private float ratio;       // bit 4 (0x10)
    private double value;      // bit 5 (0x20)
    private long duration;     // bit 3 (0x8)
    private int bitField0;

    static {
        EventMessage eventMessage = new EventMessage();
        DEFAULT_INSTANCE = eventMessage;
        GeneratedMessage.registerDefaultInstance(EventMessage.class, eventMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        RawMessageInfo rawMessageInfo;
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new EventMessage();
            case 2:
                return new EventMessageBuilder2(DEFAULT_INSTANCE);
            case 3:
                objects = new Object[]{"", "", "", "", "", "", ""};
                rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                return rawMessageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final double getValue() {
        return value;
    }

    public final float getRatio() {
        return ratio;
    }

    public final long getDuration() {
        return duration;
    }

    public final boolean hasValue() {
        return (bitField0 & 0x20) != 0;
    }

    public static void setValue(EventMessage message, double value) {
        message.bitField0 |= 0x20;
        message.value = value;
    }
    public static void clearValue(EventMessage message) {
        message.bitField0 &= 0xFFFFFFDF;
        message.value = 0.0f;
    }

    public final boolean hasRatio() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasDuration() {
        return (bitField0 & 8) != 0;
    }

    public static void setDuration(EventMessage message, long duration) {
        message.bitField0 |= 8;
        message.duration = duration;
    }
    public static void clearDuration(EventMessage message) {
        message.bitField0 &= 0xFFFFFFF7;
        message.duration = 0L;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 1) != 0;
    }
    public static void setTimestamp(EventMessage message, long timestamp) {
        message.bitField0 |= 1;
        message.timestamp = timestamp;
    }

    public final boolean hasLabel() {
        return (bitField0 & 4) != 0;
    }
    public static void clearLabel(EventMessage message) {
        message.bitField0 &= 0xFFFFFFFB;
        message.label = DEFAULT_INSTANCE.label;
    }
    public static void setLabel(EventMessage message, String label) {
        label.getClass();
        message.bitField0 |= 4;
        message.label = label;
    }

    public static void setName(EventMessage message, String name) {
        name.getClass();
        message.bitField0 |= 2;
        message.name = name;
    }

    public static EventMessageBuilder2 newBuilder() {
        return (EventMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }
}
