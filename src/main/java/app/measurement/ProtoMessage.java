/*
 * Declares a message type whose behaviour is reached through dynamicMethod. The static block
 * creates and registers the default instance first, and requests for builders, schema info or the
 * parser are answered from that instance or from a lazily created parser.
 */
package app.measurement;

public final class ProtoMessage extends GeneratedMessage {

    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    /**
     * Defaults: syncState starts at 1 and items at the shared empty list.
     */
    private int syncState = 1;
    private ProtoList items = EmptyProtoLists.EMPTY;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request code is translated through the shared map before dispatch; mapped values
        // outside 1 to 7 throw UnsupportedOperationException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", DefaultFields.validator, "", AppInstanceRecord.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER, so only one parser is created
                // even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage.class) {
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
}
