/*
 * Message with an optional int interval and long timestamp. bitField bit 1 marks interval as set
 * and bit 2 marks timestamp. dynamicMethod answers the message framework's requests by mapping a
 * method code to a new instance, a builder, message info, the shared default instance or a lazily
 * created parser. The static block creates and registers the default instance, which newBuilder
 * and several cases rely on.
 */
package app.measurement;

public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private int interval;
    private long timestamp;

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is shifted to a zero-based index into DynamicMethodMap.map. A mapped value that
        // has no case falls through to UnsupportedOperationException.
        switch(DynamicMethodMap.map[method - 1]) {
            case 1: {
                return new SettingsMessage();
            }
            case 2: {
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Lazily create the shared parser with double-checked locking.
                MessageParser result = SettingsMessage.PARSER;
                if(result == null) {
                    synchronized(SettingsMessage.class) {
                        // Reads the field again under the lock, so only one thread creates the
                        // parser; volatile lets other threads see the published parser.
                        result = SettingsMessage.PARSER;
                        if(result == null) {
                            result = new DefaultParser(7);
                            SettingsMessage.PARSER = result;
                        }
                    }
                }
                return result;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final int getInterval() {
        return this.interval;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasInterval() {
        // The getter returns 0 when the interval is unset, so this bit tells an unset interval
        // from an explicit zero.
        if((this.bitField & 1) != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasTimestamp() {
        if((this.bitField & 2) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Sets the presence bit along with the value, so setInterval(m, 0) leaves interval at 0 but
     * makes hasInterval true.
     */
    public static void setInterval(SettingsMessage settingsMessage, int interval) {
        settingsMessage.bitField |= 1;
        settingsMessage.interval = interval;
    }

    public static void setTimestamp(SettingsMessage settingsMessage, long timestamp) {
        settingsMessage.bitField |= 2;
        settingsMessage.timestamp = timestamp;
    }

    static {
        // Must be set before newBuilder or dynamicMethod read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
