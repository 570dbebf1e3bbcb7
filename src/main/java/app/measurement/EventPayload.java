/*
 * Payload message with six fields, whose presence bits in bitField0 use the masks noted beside
 * each field. Set methods store a value and OR in its bit, clear methods AND with the complement
 * and reset the field, and has methods test the bit. newBuilder starts from the shared default.
 * dynamicMethod follows Event's pattern: a fresh instance, a builder, the message info, the
 * default, a lazily made parser and two fixed answers.
 */
package app.measurement;

public final class EventPayload extends GeneratedMessage {
    private static final EventPayload DEFAULT_INSTANCE;
    /**
     * Volatile, so the unlocked read in dynamicMethod sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private long timestamp;    // bit 0 (0x1)
    private String name = "";  // bit 1 (0x2)
    private String label = ""; // bit 2 (0x4)
    private float ratio;       // bit 4 (0x10)
    private double value;      // bit 5 (0x20)
    private long duration;     // bit 3 (0x8)
    /**
     * Example: with timestamp, label, duration and value set, this holds 0x2D; clearValue then
     * leaves 0x0D.
     */
    private int bitField0;

    static {
        EventPayload payload = new EventPayload();
        DEFAULT_INSTANCE = payload;
        GeneratedMessage.registerDefaultInstance(EventPayload.class, payload);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new EventPayload();
            case 2:
                return new EventPayloadBuilder(DEFAULT_INSTANCE);
            case 3:
                objects = new Object[]{"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two racing threads from each
                    // installing a DefaultParser.
                    synchronized (EventPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(7);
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

    public static void setValue(EventPayload payload, double value) {
        payload.bitField0 |= 0x20;
        payload.value = value;
    }
    public static void clearValue(EventPayload payload) {
        // 0xFFFFFFDF is ~0x20, so only the value bit drops; the float 0.0f widens to the double
        // 0.0.
        payload.bitField0 &= 0xFFFFFFDF;
        payload.value = 0.0f;
    }

    public final boolean hasRatio() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasDuration() {
        return (bitField0 & 8) != 0;
    }

    public static void setDuration(EventPayload payload, long duration) {
        payload.bitField0 |= 8;
        payload.duration = duration;
    }
    public static void clearDuration(EventPayload payload) {
        // 0xFFFFFFF7 is ~0x8, so only the duration bit is cleared.
        payload.bitField0 &= 0xFFFFFFF7;
        payload.duration = 0L;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 1) != 0;
    }
    public static void setTimestamp(EventPayload payload, long timestamp) {
        payload.bitField0 |= 1;
        payload.timestamp = timestamp;
    }

    public final boolean hasLabel() {
        return (bitField0 & 4) != 0;
    }
    public static void clearLabel(EventPayload payload) {
        // 0xFFFFFFFB is ~0x4; label returns to the default's string.
        payload.bitField0 &= 0xFFFFFFFB;
        payload.label = DEFAULT_INSTANCE.label;
    }
    public static void setLabel(EventPayload payload, String label) {
        // A null label throws NullPointerException before the bit or the field changes.
        label.getClass();
        payload.bitField0 |= 4;
        payload.label = label;
    }

    public static void setName(EventPayload payload, String name) {
        name.getClass();
        payload.bitField0 |= 2;
        payload.name = name;
    }

    public static EventPayloadBuilder newBuilder() {
        // The cast throws ClassCastException if createBuilder returns anything other than an
        // EventPayloadBuilder.
        return (EventPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
