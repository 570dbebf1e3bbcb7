/*
 * A protocol-buffer style message that groups event bundles with an app id and an app version.
 * Static helpers mutate an instance directly, while builders, the parser and message metadata are
 * obtained through dynamicMethod. One default instance, registered at class load, is the prototype
 * behind every builder. Whether each string is set is tracked in a bit field, separate from the
 * string values.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch extends GeneratedMessage {
    private static final EventBatch DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 marks appId as set and bit 2 marks appVersion, so hasAppId stays true even after
     * setAppId with an empty string.
     */
    private int bitField;
    /**
     * Starts as the shared empty list, and clearBundles returns it to that list.
     */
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
        // Copy-on-write: an immutable list, such as the shared empty one, is swapped for a mutable
        // copy before the add.
        if (!((AbstractMutableList) protoList).mutable) {
            eventBatch.bundles = GeneratedMessage.mutableCopy(protoList);
        }
        eventBatch.bundles.add(bundle);
    }

    public static void setAppId(EventBatch eventBatch, String appId) {
        // Null is rejected before the presence bit is set, so a failed call leaves the message
        // unchanged.
        if (appId == null) {
            throw new NullPointerException();
        }
        eventBatch.bitField |= 1;
        eventBatch.appId = appId;
    }

    /**
     * Uses the same copy-on-write step as addBundle before appending the given bundles.
     */
    public static void addAllBundles(EventBatch eventBatch, ArrayList bundles) {
        ProtoList protoList = eventBatch.bundles;
        if (!((AbstractMutableList) protoList).mutable) {
            eventBatch.bundles = GeneratedMessage.mutableCopy(protoList);
        }
        ListUtil.addAll(bundles, eventBatch.bundles);
    }

    public static void clearBundles(EventBatch eventBatch) {
        // Replaces the list instead of clearing it in place, so the next add makes a fresh mutable
        // copy; the bit field is left as it was.
        eventBatch.bundles = EmptyProtoLists.EMPTY;
    }

    public static void setAppVersion(EventBatch eventBatch, String appVersion) {
        if (appVersion == null) {
            throw new NullPointerException();
        }
        eventBatch.bitField |= 2;
        eventBatch.appVersion = appVersion;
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

    /**
     * Reads index 0, so it needs at least one bundle.
     */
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
    public final Object dynamicMethod(int method) {
        // The requested method number goes through DynamicMethodMap.map at index method - 1 before
        // the switch; case 6 returns byte 1, case 7 returns null, and other mapped values throw
        // UnsupportedOperationException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = EventBundle.class;
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = DefaultFields.DEFAULT;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created once, guarded by the class lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EventBatch.class) {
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
