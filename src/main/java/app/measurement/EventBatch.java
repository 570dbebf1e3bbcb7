package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch extends GeneratedMessage {
    private static final EventBatch DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ProtoList bundles = EmptyProtoLists.EMPTY;
    private String appId = "";
    private String appVersion = "";
    private int counter;

    static {
        DEFAULT_INSTANCE = new EventBatch();
        GeneratedMessage.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
    }

    public static EventBatchBuilder newBuilderFrom(EventBatch prototype) {
        GeneratedBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(prototype);
        return (EventBatchBuilder) builder;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addBundle(EventBatch eventBatch, EventBundle bundle) {
        ProtoList protoList = eventBatch.bundles;
        if (!((AbstractMutableList) protoList).mutable) {
            eventBatch.bundles = GeneratedMessage.mutableCopy(protoList);
        }
        eventBatch.bundles.add(bundle);
    }

    public static void setAppId(EventBatch eventBatch, String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        eventBatch.bitField |= 1;
        eventBatch.appId = str;
    }

    public static void addAllBundles(EventBatch eventBatch, ArrayList list) {
        ProtoList protoList = eventBatch.bundles;
        if (!((AbstractMutableList) protoList).mutable) {
            eventBatch.bundles = GeneratedMessage.mutableCopy(protoList);
        }
        ListUtil.addAll(list, eventBatch.bundles);
    }

    public static void clearBundles(EventBatch eventBatch) {
        eventBatch.bundles = EmptyProtoLists.EMPTY;
    }

    public static void setAppVersion(EventBatch eventBatch, String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        eventBatch.bitField |= 2;
        eventBatch.appVersion = str;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final List getBundlesList() {
        return this.bundles;
    }

    public final int getBundleCount() {
        return this.bundles.size();
    }

    public final EventBundle getFirstBundle() {
        return (EventBundle) this.bundles.get(0);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final boolean hasAppId() {
        if ((this.bitField & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasAppVersion() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (DynamicMethodMap.map[i - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = EventBundle.class;
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = DefaultFields.DEFAULT;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created once, guarded by the class lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EventBatch.class) {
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
}
