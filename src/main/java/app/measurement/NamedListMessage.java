/*
 * Defines a message with a name string and an entries list. A single default instance is created
 * and registered with GeneratedMessage when the class loads. dynamicMethod answers the message
 * machinery's requests for instances, builders, schema info, the default instance and the parser,
 * chosen through DynamicMethodMap. entries begins as the shared empty list, and the getters return
 * the stored fields directly.
 */
package app.measurement;

public final class NamedListMessage extends GeneratedMessage {
    private static final NamedListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String name = "";
    private int bitField0;
    private ProtoList entries = EmptyProtoLists.EMPTY;

    static {
        NamedListMessage instance = new NamedListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(NamedListMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        // The 1-based method is shifted by one to index DynamicMethodMap.map. Out-of-range input
        // throws ArrayIndexOutOfBoundsException, and an unknown case throws
        // UnsupportedOperationException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new NamedListMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                objects = new Object[]{"", "", "", SubMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field plus a second check under the class lock create the parser
                // once and reuse it afterwards.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NamedListMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(7);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return name;
    }

    /**
     * Hands out the stored list itself, so callers see the shared empty list until the field is
     * replaced.
     */
    public final ProtoList getEntriesList() {
        return entries;
    }
}
