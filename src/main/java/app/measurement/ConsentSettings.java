/*
 * Holds a generated message with four optional fields: an int status, two ConsentValue
 * sub-messages (storage and cache) and a boolean flag. Presence is tracked one bit per field in
 * bitField0, and the static setters, which take the instance to modify, set those bits. Getters
 * for the sub-messages fall back to the shared default ConsentValue when unset. The message
 * runtime obtains new instances, builders, schema info, the default instance and the parser
 * through dynamicMethod.
 */
package app.measurement;

public final class ConsentSettings extends GeneratedMessage {
    private static final ConsentSettings DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod. It is volatile so that the double-checked lock publishes a
     * fully built parser to other threads.
     */
    private static volatile MessageParser PARSER = null;
    /**
     * Presence bits are 1 for status, 2 for storage, 4 for cache and 8 for flag. For example,
     * setting cache and flag leaves 12, so hasCache and hasFlag are true while hasStatus is false.
     */
    private int bitField0;
    private ConsentValue cache;
    private boolean flag;
    private int status;
    private ConsentValue storage;

    static {
        ConsentSettings consentSettings = new ConsentSettings();
        DEFAULT_INSTANCE = consentSettings;
        GeneratedMessage.registerDefaultInstance(ConsentSettings.class, consentSettings);
    }

    public static void setStatus(ConsentSettings consentSettings, int status) {
        consentSettings.bitField0 |= 1;
        consentSettings.status = status;
    }

    public static void setStorage(ConsentSettings consentSettings, ConsentValue value) {
        // Dereferencing value throws NullPointerException for null before any state changes, so no
        // presence bit is set for a null sub-message.
        value.getClass();
        consentSettings.storage = value;
        consentSettings.bitField0 |= 2;
    }

    public static void setFlag(ConsentSettings consentSettings, boolean flag) {
        consentSettings.bitField0 |= 8;
        consentSettings.flag = flag;
    }

    public static ConsentSettingsBuilder newBuilder() {
        return (ConsentSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCache(ConsentSettings consentSettings, ConsentValue value) {
        value.getClass();
        consentSettings.cache = value;
        consentSettings.bitField0 |= 4;
    }

    public final boolean hasFlag() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasCache() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is first translated through DynamicMethodMap.map at index method - 1.
        // Any mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new ConsentSettings();
            case 2:
                return new ConsentSettingsBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConsentSettings.class) {
                        // Re-read under the class lock so that two threads passing the first null
                        // check together still create only one parser.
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

    public final int getStatus() {
        return this.status;
    }

    public final ConsentValue getStorage() {
        ConsentValue value = this.storage;
        // Never returns null: an unset storage reads as the shared default instance, and cache
        // below does the same.
        return value == null ? ConsentValue.getDefaultInstance() : value;
    }

    public final ConsentValue getCache() {
        ConsentValue value = this.cache;
        return value == null ? ConsentValue.getDefaultInstance() : value;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasStatus() {
        return (this.bitField0 & 1) != 0;
    }
}
