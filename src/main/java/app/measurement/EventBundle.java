/*
 * Static setters check each String or message argument for null, store it and set one bit:
 * bitField0 runs from 0x1 for source up to 0x40000000 for version, and userId takes bit 0x1 of
 * bitField1. Clear methods remove the bit with &= ~mask and copy the field back from
 * DEFAULT_INSTANCE. The events list starts as the shared empty list, and makeEventsMutable swaps
 * in a copy before set, add or addAll. Instance getters read fields without changing anything.
 * dynamicMethod answers only the method numbers that map to cases 1, 2, 4 and 6.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

// Upload bundle: app and session data with its events (Event), built by EventBundleBuilder.
public final class EventBundle extends GeneratedMessage {
    /**
     * Built and registered in the static block; every clear method reads its reset value from this
     * instance.
     */
    private static final EventBundle DEFAULT_INSTANCE;
    /**
     * One presence bit per field, from 0x1 for source through 0x40000000 for version.
     */
    private int bitField0;
    /**
     * Holds only the userId presence bit, 0x1.
     */
    private int bitField1;
    /**
     * Shared with every new bundle until makeEventsMutable replaces it.
     */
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
    /**
     * Null until setPayload runs; clearPayload restores whatever DEFAULT_INSTANCE holds here.
     */
    private EventPayload payload;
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
        EventBundle bundle = new EventBundle();
        DEFAULT_INSTANCE = bundle;
        GeneratedMessage.registerDefaultInstance(EventBundle.class, bundle);
    }

    public static void setSource(EventBundle bundle, String value) {
        // getClass throws NullPointerException on null, so a failed call leaves both the bit and
        // the field untouched.
        value.getClass();
        bundle.bitField0 |= 0x1;
        bundle.source = value;
    }

    public static void setEnabled(EventBundle bundle, boolean value) {
        bundle.bitField0 |= 0x2;
        bundle.enabled = value;
    }

    public static void setPlatform(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x4;
        bundle.platform = value;
    }

    public static void setSessionIndex(EventBundle bundle, int value) {
        bundle.bitField0 |= 0x8;
        bundle.sessionIndex = value;
    }

    public static void setCampaign(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x10;
        bundle.campaign = value;
    }

    public static void clearCampaign(EventBundle bundle) {
        // Example: with bitField0 at 0x50 (campaign and origin set), &= ~0x10 leaves 0x40, so only
        // origin stays marked.
        bundle.bitField0 &= ~0x10;
        // Resets to the default instance's value, which is the empty string it was built with.
        bundle.campaign = DEFAULT_INSTANCE.campaign;
    }

    public static void setLabel(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x20;
        bundle.label = value;
    }

    public static void setOrigin(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x40;
        bundle.origin = value;
    }

    public static void clearOrigin(EventBundle bundle) {
        bundle.bitField0 &= ~0x40;
        bundle.origin = DEFAULT_INSTANCE.origin;
    }

    public static void setEventTimestamp(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x80;
        bundle.eventTimestamp = value;
    }

    public static void setDriver(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x100;
        bundle.driver = value;
    }

    public static void setPayload(EventBundle bundle, EventPayload value) {
        value.getClass();
        bundle.bitField0 |= 0x200;
        bundle.payload = value;
    }

    public static void clearPayload(EventBundle bundle) {
        bundle.bitField0 &= ~0x200;
        // Takes the default instance's payload, which is null unless the default itself was given
        // one.
        bundle.payload = DEFAULT_INSTANCE.payload;
    }

    public static void clearPayloadType(EventBundle bundle) {
        // Drops bit 0x400 and restores the default's int, which is 0 as built.
        bundle.bitField0 &= ~0x400;
        bundle.payloadType = DEFAULT_INSTANCE.payloadType;
    }

    public static void setMedium(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x800;
        bundle.medium = value;
    }

    public static void clearMedium(EventBundle bundle) {
        bundle.bitField0 &= ~0x800;
        bundle.medium = DEFAULT_INSTANCE.medium;
    }

    public static void setEventName(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x1000;
        bundle.eventName = value;
    }

    public static void setServerTimestamp(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x2000;
        bundle.serverTimestamp = value;
    }

    public static void setVersionCode(EventBundle bundle, int value) {
        bundle.bitField0 |= 0x4000;
        bundle.versionCode = value;
    }

    public static void setPreviousTimestamp(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x8000;
        bundle.previousTimestamp = value;
    }

    public static void setEventCount(EventBundle bundle, int value) {
        bundle.bitField0 |= 0x10000;
        bundle.eventCount = value;
    }

    public static void setToken(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x20000;
        bundle.token = value;
    }

    public static void setUploadTimestamp(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x40000;
        bundle.uploadTimestamp = value;
    }

    public static void clearEntity(EventBundle bundle) {
        // Drops bit 0x80000 and returns entity to the default's string.
        bundle.bitField0 &= ~0x80000;
        bundle.entity = DEFAULT_INSTANCE.entity;
    }

    public static void clearState(EventBundle bundle) {
        // Drops bit 0x100000 and returns state to the default's int.
        bundle.bitField0 &= ~0x100000;
        bundle.state = DEFAULT_INSTANCE.state;
    }

    public static void setStartTime(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x200000;
        bundle.startTime = value;
    }

    public static void setEventTime(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x400000;
        bundle.eventTime = value;
    }

    public static void setExtras(EventBundle bundle, ExtraParams value) {
        // The same null check applies to message-typed arguments: a null extras throws before
        // anything is stored.
        value.getClass();
        bundle.bitField0 |= 0x800000;
        bundle.extras = value;
    }

    public static void setFlag(EventBundle bundle, boolean value) {
        bundle.bitField0 |= 0x1000000;
        bundle.flag = value;
    }

    public static void setDestination(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x2000000;
        bundle.destination = value;
    }

    public static void setCount(EventBundle bundle, int value) {
        bundle.bitField0 |= 0x4000000;
        bundle.count = value;
    }

    public static void setEndTime(EventBundle bundle, long value) {
        bundle.bitField0 |= 0x8000000;
        bundle.endTime = value;
    }

    public static void setAppName(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x10000000;
        bundle.appName = value;
    }

    public static void setIndex(EventBundle bundle, int value) {
        bundle.bitField0 |= 0x20000000;
        bundle.index = value;
    }

    public static void setVersion(EventBundle bundle, String value) {
        value.getClass();
        bundle.bitField0 |= 0x40000000;
        bundle.version = value;
    }

    public static void setUserId(EventBundle bundle, String value) {
        value.getClass();
        // Example: setting userId moves bitField1 from 0 to 1 and leaves bitField0 as it was.
        bundle.bitField1 |= 0x1;
        bundle.userId = value;
    }

    /**
     * Replaces the event at index, so index must lie within the current list size; a null event
     * throws before the list is copied.
     */
    public static void setEventAt(EventBundle bundle, int index, Event value) {
        value.getClass();
        bundle.makeEventsMutable();
        bundle.events.set(index, value);
    }

    public static void addEvent(EventBundle bundle, Event value) {
        value.getClass();
        bundle.makeEventsMutable();
        bundle.events.add(value);
    }

    public static void addAllEvents(EventBundle bundle, ArrayList values) {
        bundle.makeEventsMutable();
        // The list is made mutable first, then both lists go to ListUtil.addAll, which does the
        // appending.
        ListUtil.addAll(values, bundle.events);
    }

    public final void makeEventsMutable() {
        // The cast expects an AbstractMutableList; when its mutable flag is false, the field is
        // swapped for GeneratedMessage.mutableCopy so writes reach this bundle's own list instead
        // of the one it shared.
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
        // Returns the live list, not a copy; the builder wraps it in a read-only view.
        return this.events;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers mapping to cases 3, 5 or 7 fall to the default branch and throw
        // UnsupportedOperationException.
        switch (DynamicMethodMap.map[method - 1]) {
            case 1:
                return new EventBundle();
            case 2:
                return new EventBundleBuilder(DEFAULT_INSTANCE);
            case 4:
                return DEFAULT_INSTANCE;
            case 6:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
