/*
 * Defines a message type that holds one list field. A single default instance is created and
 * registered with GeneratedMessage when the class loads. dynamicMethod is the one entry point for
 * the shared message machinery. Through it that machinery gets new instances, builders, schema
 * info, the default instance or the parser, picked by translating the argument through
 * DynamicMethodMap. The list starts as the shared empty list and is only read in this class.
 */
package app.measurement;

import java.util.List;

public final class ListHolderMessage extends GeneratedMessage {
    private static final ListHolderMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ListHolderMessage instance = new ListHolderMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ListHolderMessage.class, instance);
    }

    /**
     * Starts as the shared EmptyProtoLists.EMPTY instance, not a list of its own.
     */
    private ProtoList items = EmptyProtoLists.EMPTY;

    public static ListHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        // The method argument is 1-based, so method - 1 indexes DynamicMethodMap.map. An unmapped
        // result throws UnsupportedOperationException, and method 0 or a value past the map throws
        // ArrayIndexOutOfBoundsException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new ListHolderMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                objects = new Object[]{"", NamedListMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each storing a
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ListHolderMessage.class) {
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

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final List getItemsList() {
        return items;
    }
}
