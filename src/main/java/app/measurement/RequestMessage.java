/*
 * Defines a message with an ItemMessage entries list, a nested ConfigMessage, a title, a priority
 * and several booleans. Presence is tracked by bits in bitField0: 0x1 for priority, 0x2 for title,
 * 0x8 for config and 0x40 for the flagged state. dynamicMethod dispatches the machinery's requests
 * through DynamicMethodMap. setEntry copies the list on write, and newBuilder starts a builder
 * from the default instance.
 */
package app.measurement;

public final class RequestMessage extends GeneratedMessage {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private static volatile MessageParser PARSER = null;
    private ProtoList entries;
    private ConfigMessage config;
    private String title = "";   // bit 1 (0x2)
    private boolean flag;
    private boolean enabled;
    private boolean locked;
    private boolean hidden;
    private int priority;
    /**
     * Presence bits are read by the has methods. The only bit set in this class is 0x2, by
     * setTitle.
     */
    private int bitField0;

    static {
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets the presence bit before storing the value. For example, bitField0 0x8 becomes 0xA.
     * title is stored as given.
     */
    public static void setTitle(RequestMessage message, String title) {
        message.bitField0 |= 0x2;
        message.title = title;
    }

    public RequestMessage() {
        // entries starts as the shared empty list, so setEntry must copy before writing.
        ProtoList list = EmptyProtoLists.EMPTY;
        entries = list;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        // Maps the 1-based method through DynamicMethodMap.map. An unknown case throws
        // UnsupportedOperationException, and out-of-range input throws
        // ArrayIndexOutOfBoundsException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new RequestMessage();
            case 2:
                return new RequestBuilder(DEFAULT_INSTANCE);
            case 3:
                objects = new Object[]{"", "", "", "", ItemMessage.class, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazy, double-checked creation: the second read under the lock stops a racing
                // thread from storing a second parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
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

    public final int getEntriesCount() {
        return entries.size();
    }

    public final ItemMessage getEntries(int index) {
        return (ItemMessage) entries.get(index);
    }

    public final ProtoList getEntriesList() {
        return entries;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPriority() {
        return priority;
    }

    /**
     * An unset config falls back to ConfigMessage.getDefaultInstance(). Use hasConfig to tell an
     * absent config from one equal to the default.
     */
    public final ConfigMessage getConfig() {
        ConfigMessage configMessage = config;
        if (configMessage == null) {
            return ConfigMessage.getDefaultInstance();
        }
        return configMessage;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final boolean getLocked() {
        return locked;
    }

    public final boolean getHidden() {
        return hidden;
    }

    /**
     * Reads bit 0x8 only; it does not check whether the config field is null.
     */
    public final boolean hasConfig() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasPriority() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasFlagged() {
        return (bitField0 & 0x40) != 0;
    }

    /**
     * The cast throws ClassCastException for non-AbstractMutableList lists. An immutable list is
     * replaced by a mutable copy before set, and set needs index to name an existing element.
     */
    public static void setEntry(RequestMessage message, int index, ItemMessage value) {
        ProtoList list = message.entries;
        if (!((AbstractMutableList) list).mutable) {
            message.entries = GeneratedMessage.mutableCopy(list);
        }
        message.entries.set(index, value);
    }

    /**
     * The cast succeeds only if createBuilder returns a RequestBuilder, like the one created in
     * case 2 of dynamicMethod.
     */
    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
