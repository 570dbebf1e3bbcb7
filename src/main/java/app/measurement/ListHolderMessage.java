package app.measurement;

import java.util.List;

public final class ListHolderMessage extends GeneratedMessage {
    private static final ListHolderMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ListHolderMessage messageLite = new ListHolderMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessage.registerDefaultInstance(ListHolderMessage.class, messageLite);
    }

    private ProtoList items = EmptyProtoLists.EMPTY;

    public static ListHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        RawMessageInfo newMessageInfo;
        switch (DynamicMethodMap.map[i - 1]) {
            case 1:
                return new ListHolderMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                objArr = new Object[]{"", NamedListMessage.class};
                newMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                return newMessageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ListHolderMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ParserFactory(7);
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

    public final List getItemsList() {
        return items;
    }
}
