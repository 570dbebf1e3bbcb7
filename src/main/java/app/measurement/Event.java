package app.measurement;

import java.util.ArrayList;
import java.util.List;

// Upload bundle: app and session data with its events (ConsentRecord), built by EventMessageBuilder.
public final class Event extends GeneratedMessage {
    private static final Event DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private ProtoList events = EmptyProtoLists.EMPTY;
    private String source = "";
    private boolean enabled;
    private String platform = "";
    private int sessionIndex;
    private String campaign = "";
    private String label = "";
    private String origin = "";
    private long eventTimestamp;
    private String driver = "";
    private EventMessage payload;
    private int payloadType;
    private String medium = "";
    private String eventName = "";
    private long serverTimestamp;
    private int versionCode;
    private long previousTimestamp;
    private int eventCount;
    private String token = "";
    private long uploadTimestamp;
    private String entity = "";
    private int state;
    private long startTime;
    private long eventTime;
    private ExtraParams extras;
    private boolean flag;
    private String destination = "";
    private int count;
    private long endTime;
    private String appName = "";
    private int index;
    private String version = "";
    private String userId = "";

    static {
        Event event = new Event();
        DEFAULT_INSTANCE = event;
        GeneratedMessage.registerDefaultInstance(Event.class, event);
    }

    public static void setSource(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x1;
        event.source = value;
    }

    public static void setEnabled(Event event, boolean value) {
        event.bitField0 |= 0x2;
        event.enabled = value;
    }

    public static void setPlatform(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x4;
        event.platform = value;
    }

    public static void setSessionIndex(Event event, int value) {
        event.bitField0 |= 0x8;
        event.sessionIndex = value;
    }

    public static void setCampaign(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x10;
        event.campaign = value;
    }

    public static void clearCampaign(Event event) {
        event.bitField0 &= ~0x10;
        event.campaign = DEFAULT_INSTANCE.campaign;
    }

    public static void setLabel(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x20;
        event.label = value;
    }

    public static void setOrigin(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x40;
        event.origin = value;
    }

    public static void clearOrigin(Event event) {
        event.bitField0 &= ~0x40;
        event.origin = DEFAULT_INSTANCE.origin;
    }

    public static void setEventTimestamp(Event event, long value) {
        event.bitField0 |= 0x80;
        event.eventTimestamp = value;
    }

    public static void setDriver(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x100;
        event.driver = value;
    }

    public static void setPayload(Event event, EventMessage value) {
        value.getClass();
        event.bitField0 |= 0x200;
        event.payload = value;
    }

    public static void clearPayload(Event event) {
        event.bitField0 &= ~0x200;
        event.payload = DEFAULT_INSTANCE.payload;
    }

    public static void clearPayloadType(Event event) {
        event.bitField0 &= ~0x400;
        event.payloadType = DEFAULT_INSTANCE.payloadType;
    }

    public static void setMedium(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x800;
        event.medium = value;
    }

    public static void clearMedium(Event event) {
        event.bitField0 &= ~0x800;
        event.medium = DEFAULT_INSTANCE.medium;
    }

    public static void setEventName(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x1000;
        event.eventName = value;
    }

    public static void setServerTimestamp(Event event, long value) {
        event.bitField0 |= 0x2000;
        event.serverTimestamp = value;
    }

    public static void setVersionCode(Event event, int value) {
        event.bitField0 |= 0x4000;
        event.versionCode = value;
    }

    public static void setPreviousTimestamp(Event event, long value) {
        event.bitField0 |= 0x8000;
        event.previousTimestamp = value;
    }

    public static void setEventCount(Event event, int value) {
        event.bitField0 |= 0x10000;
        event.eventCount = value;
    }

    public static void setToken(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x20000;
        event.token = value;
    }

    public static void setUploadTimestamp(Event event, long value) {
        event.bitField0 |= 0x40000;
        event.uploadTimestamp = value;
    }

    public static void clearEntity(Event event) {
        event.bitField0 &= ~0x80000;
        event.entity = DEFAULT_INSTANCE.entity;
    }

    public static void clearState(Event event) {
        event.bitField0 &= ~0x100000;
        event.state = DEFAULT_INSTANCE.state;
    }

    public static void setStartTime(Event event, long value) {
        event.bitField0 |= 0x200000;
        event.startTime = value;
    }

    public static void setEventTime(Event event, long value) {
        event.bitField0 |= 0x400000;
        event.eventTime = value;
    }

    public static void setExtras(Event event, ExtraParams value) {
        value.getClass();
        event.bitField0 |= 0x800000;
        event.extras = value;
    }

    public static void setFlag(Event event, boolean value) {
        event.bitField0 |= 0x1000000;
        event.flag = value;
    }

    public static void setDestination(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x2000000;
        event.destination = value;
    }

    public static void setCount(Event event, int value) {
        event.bitField0 |= 0x4000000;
        event.count = value;
    }

    public static void setEndTime(Event event, long value) {
        event.bitField0 |= 0x8000000;
        event.endTime = value;
    }

    public static void setAppName(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x10000000;
        event.appName = value;
    }

    public static void setIndex(Event event, int value) {
        event.bitField0 |= 0x20000000;
        event.index = value;
    }

    public static void setVersion(Event event, String value) {
        value.getClass();
        event.bitField0 |= 0x40000000;
        event.version = value;
    }

    public static void setUserId(Event event, String value) {
        value.getClass();
        event.bitField1 |= 0x1;
        event.userId = value;
    }

    public static void setEventAt(Event event, int index, ConsentRecord value) {
        value.getClass();
        event.makeEventsMutable();
        event.events.set(index, value);
    }

    public static void setEvent(Event event, ConsentRecord value) {
        value.getClass();
        event.makeEventsMutable();
        event.events.add(value);
    }

    public static void addAllEvents(Event event, ArrayList values) {
        event.makeEventsMutable();
        ListUtil.addAll(values, event.events);
    }

    public final void makeEventsMutable() {
        if (!((AbstractMutableList) this.events).mutable) {
            this.events = GeneratedMessage.mutableCopy(this.events);
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getEventsList() {
        return this.events;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new Event();
            case 2:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            case 6:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
