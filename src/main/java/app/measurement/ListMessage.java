/*
 * Defines a message with two lists, items of RequestMessage and options of OptionMessage, plus a
 * version whose presence is tracked in bitField0. The class-load block registers the default
 * instance. dynamicMethod dispatches through DynamicMethodMap in the same way as the other message
 * classes. The static setters change lists in place by copy-on-write. Any list still marked
 * immutable is replaced by a mutable copy first, so the shared empty list is never modified.
 */
package app.measurement;

import java.util.List;

public final class ListMessage extends GeneratedMessage {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private static volatile MessageParser PARSER = null;
    private ProtoList items;
    private ProtoList options;
    private int version;
    private int bitField0;
    private boolean flag;
    private boolean otherFlag;

    static {
        GeneratedMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Both lists begin as the same shared empty instance; the setters must copy before writing to
     * either one.
     */
    public ListMessage() {
        ProtoList protoList = EmptyProtoLists.EMPTY;
        items = protoList;
        options = protoList;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objects;
        // Translates the 1-based method through DynamicMethodMap. Index 0 or past the map's end
        // throws ArrayIndexOutOfBoundsException, and an unmapped case throws
        // UnsupportedOperationException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new ListMessage();
            case 2:
                return new ListMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                objects = new Object[]{"", "", "", OptionMessage.class, "", RequestMessage.class, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER means at most one parser is
                // stored, even when threads race here.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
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

    public final int getVersion() {
        return version;
    }

    /**
     * The cast assumes every element of items is a RequestMessage; any other element throws
     * ClassCastException.
     */
    public final RequestMessage getItem(int index) {
        return (RequestMessage) items.get(index);
    }

    public final int getItemCount() {
        return items.size();
    }

    public final OptionMessage getOption(int index) {
        return (OptionMessage) options.get(index);
    }

    public final int getOptionCount() {
        return options.size();
    }

    public final List getItemsList() {
        return items;
    }

    public final List getOptionsList() {
        return options;
    }

    /**
     * Presence comes from bit 0x1 of bitField0, not from the value of version. A version of 0 can
     * therefore report either true or false.
     */
    public final boolean hasVersion() {
        return (bitField0 & 1) != 0;
    }

    /**
     * The cast to AbstractMutableList throws ClassCastException for other ProtoList types. When
     * mutable is false, for example on the shared empty list, items is first swapped for a mutable
     * copy. set then replaces an element rather than adding one, so index must name an existing
     * position.
     */
    public static void setItem(ListMessage message, int index, RequestMessage value) {
        ProtoList list = message.items;
        if (!((AbstractMutableList) list).mutable) {
            message.items = GeneratedMessage.mutableCopy(list);
        }
        message.items.set(index, value);
    }

    /**
     * Same copy-on-write steps as setItem, applied to options.
     */
    public static void setOption(ListMessage message, int index, OptionMessage value) {
        ProtoList list = message.options;
        if (!((AbstractMutableList) list).mutable) {
            message.options = GeneratedMessage.mutableCopy(list);
        }
        message.options.set(index, value);
    }
}
